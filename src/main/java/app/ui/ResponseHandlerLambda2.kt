/*
 * Response callback that builds a request config from the stored handler data, installs it as the
 * client's session, and then reports the result.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

internal class ResponseHandlerLambda2(
    private val presenter: StoreRepository,
    private val handler: HttpResponseData
) : Function2<ResponseResult, Map<*, *>, Unit> {

    override fun invoke(
        result: ResponseResult,
        result2: Map<*, *>
    ) {
        val client = presenter.client
        val context: ClientConfig2 = client.createRequest(handler)
        client.setSession(context)
        client.reportResult(result)
    }

}

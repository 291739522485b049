package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

internal class ResponseResultHandler(
    private val viewModel: PhotoTanGateway
) : (ResponseResult, Map<*, *>) -> Unit {

    override fun invoke(result: ResponseResult, headers: Map<*, *>) {
        viewModel.tanStore.set(viewModel.client.parseHeaders(headers))
    }

}

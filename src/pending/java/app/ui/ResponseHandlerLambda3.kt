/*
 * Processes a response result together with its headers by routing both through a dispatcher keyed
 * on a fixed integer. In the matching case, the request context is mapped and applied through the
 * view model's jsonMapper, and the mapped headers are written into deviceStore. The mapped result
 * is then returned. The arity of 2 passed to Lambda matches the two parameters of invoke.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.internal.Lambda

class ResponseHandlerLambda3(
    @JvmField val viewModel: PushTanService2,
    @JvmField val requestId: RequestContext
) : Lambda<ResponseResult>(2), Function2<ResponseResult, Map<String, String>, ResponseResult> {

    override fun invoke(result: ResponseResult, headers: Map<String, String>): ResponseResult {
        // The cast needs the key's remainder to equal 4018, since every other remainder returns
        // null.
        return dispatchResult(576856, result, headers) as ResponseResult
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchResult(i, *os)
    }

    private fun dispatchResult(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val result = os[0] as ResponseResult
                @Suppress("UNCHECKED_CAST")
                val headers = os[1] as Map<String, String>

                // These steps run in sequence on each matched call, and the result is mapped only
                // after deviceStore has been updated.
                val idToken = viewModel.jsonMapper.mapRequest(requestId)

                viewModel.jsonMapper.applyRequest(idToken)

                val store = viewModel.jsonMapper.mapHeaders(headers)
                viewModel.deviceStore.set(store)

                return viewModel.jsonMapper.mapResult(result)
            }
        }
        // Reached for any remainder other than 4018.
        return null
    }
}

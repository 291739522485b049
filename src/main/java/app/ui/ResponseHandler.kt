/*
 * Response callback that ignores both its arguments. On key 0xfb2, dispatch rebuilds
 * owner.sessionData by calling createRequest with the input captured at construction.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResponseHandler(
    val owner: PhotoTanLoginRepository,
    val input: HttpResponseData
) : (ResponseResult, Map<String, String>) -> Unit {

    override fun invoke(p1: ResponseResult, p2: Map<String, String>) {
        dispatch(0x3BC28, p1, p2)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
            0xfb2 -> {
                // Both arguments are cast even though they go unused, so a value of the wrong type
                // throws ClassCastException.
                val anyArg = anyArgs[0] as ResponseResult
                @Suppress("UNCHECKED_CAST")
                val anyArg1 = anyArgs[1] as Map<String, String>
                owner.sessionData = owner.photoTanInitializationUseCase.createRequest(input)
                return Unit
            }
        }
        // Any other key changes nothing.
        return null
    }
}

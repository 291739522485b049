/*
 * Maps a gateway response to a single string field. It also stores the encoded request tags on the
 * gateway object. invoke and dispatch share one coded branch.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

internal class ResponseValueMapper(
    private val viewModel: PhotoTanGateway3
) : (ResponseResult, Map<String, Any>) -> Any? {
    override fun invoke(response: ResponseResult, tagMap: Map<String, Any>): Any? {
        return mapResponse(485534, response, tagMap)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return mapResponse(code, *args)
    }

    private fun mapResponse(code: Int, vararg args: Any?): String? {
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val response = args[0] as ResponseResult
                val tagMap = args[1] as Map<String, Any>
                // Side effect: viewModel.tag is overwritten on every matching call, before the
                // response is read.
                viewModel.tag = viewModel.client.encodeParams(tagMap)
                val data = response.data
                // The lookup key is decoded at runtime from OffsetSource, MaskSource and fixed
                // masks.
                val keyMask = OffsetSource.value() xor (0x040e39a0 xor 0xb90a7534.toInt())
                // A missing entry or a non-string value yields an empty string; for example, a
                // numeric value gives "".
                return data[StringDecoderE.decodeString("", (MaskSource.value() xor keyMask).toShort())] as? String ?: ""
            }
            else -> null
        }
    }

}

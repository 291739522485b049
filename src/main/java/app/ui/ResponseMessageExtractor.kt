/*
 * Reads a string entry from a ResponseResult's data map under a key decoded at runtime. It returns
 * an empty string when the entry is missing or is not a String. The second argument is never read.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResponseMessageExtractor : Function2<ResponseResult, Map<*, *>?, String?> {
    override fun invoke(t1: ResponseResult, t2: Map<*, *>?): String? = dispatch(37226, t1, t2) as String?

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val result = args[0] as ResponseResult
                val data: Map<String, Any?> = result.data
                // The shift for decoding the key comes from KeyPivot, KeyBias and a constant XORed
                // together, then cut to a Short.
                val pivot = KeyPivot.get() xor 0xDCB1A095.toInt()
                val key = TextDecoder.decode("", (KeyBias.get() xor pivot).toShort())
                val raw = data[key]
                val value = if (raw == null || raw is String) result.data[key] as String? else null
                value ?: ""
            }

            else -> null
        }
    }
}

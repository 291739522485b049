/*
 * Reads one string from a response's data map under a key computed at runtime. It returns an empty
 * string when the entry is absent or not a String.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResponseDataExtractor2 : (ResponseResult, Map<String, String>) -> String {
    override fun invoke(result: ResponseResult, code: Map<String, String>): String {
        val seed = ResultKeySeed.value() xor 0x234e474d
        val salt = ResultKeySalt.value() xor 0x42fb8bb1
        // The key comes from StringKey combined with the seed and the salt, each result truncated
        // to Short.
        val key = StringDecoder3.decodeString(
            "", (StringKey.value() xor seed).toShort(), (StringKey.value() xor salt).toShort()
        )
        return (result.data[key] as? String) ?: ""
    }
}

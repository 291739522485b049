/*
 * Validates a response result by reading one entry of result.data and comparing it with a decoded
 * expected value. A match returns quietly, and any mismatch throws ErrorWithCode2 with a decoded
 * message.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import java.util.Locale

object ResultValidator : (ResponseResult, Map<String, Any>) -> Unit {

    override fun invoke(result: ResponseResult, map: Map<String, Any>) {
        val seed = CipherSeed.value()
        // A missing or non-string entry falls back to an empty string, so it fails the comparison
        // instead of throwing a cast error.
        val value = (result.data[ConstantsE.decodeString("", (CipherSeed.value() xor seed xor 0x05080e10).toShort())]
                as? String ?: "").lowercase(Locale.ROOT)
        if (value == expectedValue()) {
            return
        }
        val cipher = CipherSeed.value()
        val salt = SaltSeed.value()
        throw ErrorWithCode2(
            StringDecoder2.decodeStringC(
                "",
                (0x76dc xor salt).toShort(),
                (SaltSeed.value() xor (cipher xor -0x508183a)).toShort()
            )
        )
    }

    // Decodes the value the result entry has to match
    private fun expectedValue(): String {
        val seed = (XorSeed.value() xor 0x5db8).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Same scheme as the device info key: each code point is shifted by seed plus
            // position.
            codes[index] = codec.fromValue(seed + index + codec.toValue(codePoint))
            index++
        }
        return String(codes, 0, index)
    }

}

/*
 * Supplies a fragment's argument bundle on demand, and fails when the fragment has none; the
 * failure message is the decoded prefix, then the fragment, then the decoded suffix.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * error() throws IllegalStateException, so callers never receive a null bundle.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: error("${StringDecoder.decodeString("", (PrefixKeySource.value() xor 0x3855).toShort())}$fragment${decodeSuffix()}")

    // Decodes the part of the error message that follows the fragment
    private fun decodeSuffix(): String {
        val base = SuffixBaseKeySource.value() xor 0x8f7aca54.toInt()
        val offset = (SuffixStepKeySource.value() xor base).toShort()
        val step = (0x2902 xor SuffixStepKeySource.value()).toShort()
        val encoded = ""
        // Sized by UTF-16 length, which is never below the code point count, so every result fits.
        val out = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The key cycles through the table, wrapping by position modulo its size.
            val key = KeyTable.values[index % KeyTable.values.size]
            out[index] = codec.fromValue(value - ((index * step + offset) xor key.toInt()))
            index++
        }
        // Only the index slots actually written become the string.
        return String(out, 0, index)
    }
}

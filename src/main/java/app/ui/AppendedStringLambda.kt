/*
 * Builds a string from code points read one at a time, shifting each by a fixed offset plus its
 * position and mapping it back through its codec, then appends the stored suffix.
 */
package app.ui

class AppendedStringLambda(private val suffix: String): () -> String {
    override fun invoke(): String {
        val seed = KeySeedGamma.value()
        val offset = (KeySeedBeta.value() xor (seed xor 0x42fb893a)).toShort()
        val shift = (KeySeedBeta.value() xor 0x54d3).toShort()
        // Decodes the prefix placed in front of the suffix
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each result is the input's codec offset plus the offset and index, minus shift,
            // mapped back through the same codec.
            codes[index] = codec.fromOffset(offset + index + codec.toOffset(codePoint) - shift)
            index++
        }
        // Only the first index entries are copied, because that many code points were written.
        return String(codes, 0, index) + suffix
    }
}

/*
 * Tests whether a NameHolder's id equals a string rebuilt on each call, one code point at a time,
 * from a key and each position.
 */
package app.ui

internal object EqualityPredicate : (NameHolder) -> Boolean {

    override fun invoke(state: NameHolder): Boolean {
        val id = state.id
        // Decodes the obfuscated value the id is compared against
        val key = (OffsetKeySource.value() xor 0xFFFF9D0B.toInt()).toShort()
        val decoded = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each ordinal is lowered by the key xor its index, so equal characters at different
            // positions shift by different amounts.
            decoded[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key.toInt() xor index))
            index++
        }
        return id == String(decoded, 0, index)
    }

}

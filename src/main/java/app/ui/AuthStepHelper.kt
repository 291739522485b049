/*
 * Passes a condition and a flag to a Combiner, with bit 2 of result forcing the flag to false; a
 * non-null defaults argument instead throws UnsupportedOperationException with a decoded message.
 */
package app.ui

object AuthStepHelper {
    @JvmStatic
    fun check(
        combiner: Combiner,
        condition: Boolean,
        self: Boolean,
        result: Int,
        defaults: Any?
    ): Boolean {
        if (defaults == null) {
            // For example, result = 6 has bit 2 set, so false is passed; result = 1 does not, so
            // self is passed.
            return combiner.combine(condition, if (result and 2 != 0) false else self)
        }
        val pepper = PepperSeed.value() xor 0xF0D2D2ED.toInt()
        val shift = (MaskSeed.value() xor pepper).toShort()
        val step = (0xFFFFF858.toInt() xor MaskSeed.value()).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            val tableKey = DecodeKeyTable.keys[index % DecodeKeyTable.keys.size]
            val mixed = shift + shift + index * step
            // Each output code point is the table key XOR (2·shift + index·step) added to the
            // character's offset, with the key table reused cyclically by index.
            codePoints[index] = mapper.fromOffset((tableKey.toInt() xor mixed) + offset)
            index++
        }
        throw UnsupportedOperationException(String(codePoints, 0, index))
    }
}

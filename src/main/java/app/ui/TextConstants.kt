/*
 * Produces a string by lowering each code point's codec width by twice a seed-derived key plus the
 * code point's index.
 */
package app.ui

object TextConstants {

    fun text(): String {
        val key = (DispatchSeed.getIntSeed() xor 0xfffff4c1.toInt()).toShort()
        val chars = CharCursor("")
        val buffer = IntArray("".length)
        var index = 0
        while (chars.hasNext()) {
            val position = chars.nextChar()
            val codec = Codec.forIndex(position)
            // With key 4, the code point at index 1 is lowered by 9.
            val correctIndex = key * 2 + index
            buffer[index] = codec.offset(codec.width(position) - correctIndex)
            index += 1
        }
        return String(buffer, 0, index)
    }
}

/*
 * Builds a debug message by shifting each code point of a stored string by a seed-derived key and
 * its index, then logs it through Timber.
 */
package app.ui

import timber.log.Timber

object DebugLogAction4 : () -> Unit {

    override fun invoke() {
        val seed = SeedGenerator2.getIntSeed()
        // Narrowing to Short keeps only the low 16 bits of the mixed seed value.
        val key = (SeedGenerator2.getIntSeed() xor (seed xor 0x234e4b03)).toShort()
        // Decodes the log message code point by code point
        val chars = CharCursor("")
        val buffer = IntArray("".length)
        var index = 0
        while (chars.hasNext()) {
            val position = chars.nextChar()
            val codec = Codec.forIndex(position)
            val doubled = key + key
            // The codec width is lowered by three times the key plus the index; with key 1, index
            // 2 lowers it by 5.
            buffer[index] = codec.offset(codec.width(position) - (doubled + key + index))
            index += 1
        }
        Timber.d(String(buffer, 0, index))
    }
}

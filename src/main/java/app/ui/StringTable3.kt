package app.ui

import kotlin.text.Charsets

object StringTable3 {
    fun decodeUtf8Constant(): String {
        val ints = intArrayOf(
            0x6E, 0x3F, 0x9F, 0x7F,
            0x4F, 0xEF, 0x9F, 0x4E,
            0xEF, 0x9F
        )
        val data = ByteArray(0x1E014BA6 xor 0x5F3F0D8B xor 0x413E4627)
        for (i in data.indices) {
            // Offset by -158, swap the nibbles of the low byte, then subtract 0xAC.
            val shifted = ints[i] - 158
            val swapped = ((shifted shl 4) or ((shifted and 0xFF) shr 4)) and 0xFF
            data[i] = (swapped - 0xAC).toByte()
        }
        return data.toString(Charsets.UTF_8)
    }

    /**
     * Builds the 64-character constant by adding 14 to each code and keeping its low byte.
     */
    fun buildSymbolString(): String {
        val parts = intArrayOf(
            39, 53, 34, 41, 39, 34, 52, 39, 42, 56,
            35, 35, 55, 52, 40, 34, 56, 53, 54, 43,
            36, 37, 43, 37, 56, 53, 54, 54, 36, 37,
            53, 35, 37, 35, 54, 42, 52, 37, 40, 52,
            51, 38, 40, 40, 37, 35, 42, 54, 40, 42,
            52, 35, 51, 37, 38, 56, 51, 53, 40, 52,
            52, 38, 38, 51)
        val builder = StringBuilder()
        var phase = 0
        while (phase < parts.size) {
            builder.append(((parts[phase] + 14) and 0xFF).toChar())
            phase += 1
        }
        return builder.toString()
    }
}

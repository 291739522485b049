/*
 * Converts between byte arrays and uppercase hex text. toHexString writes two characters per byte,
 * and fromHexString reads them back in pairs, high nibble first. Neither method checks its input
 * characters.
 */
package app.ui

import java.util.Locale

object HexCodec {
    @JvmField val TAG: String = HexCodec::class.java.name

    /**
     * Subtracts one of three offsets from the character code. The thresholds are tested from the
     * higher one down, so the first match wins.
     */
    private fun hexDigitValue(c: Char): Byte =
        (
            c.code -
                when {
                    c.code >= (0x4f19b42 xor 0x78864558 xor 0x7c77de7b) -> 87
                    c.code >= (0x7b56af5e xor 0x81e8dd3 xor 0x734822cc) -> 55
                    else -> 48
                }
        ).toByte()

    @JvmStatic
    fun toHexString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xff keeps negative bytes positive, so the result has one or two
            // digits. For example, -1 becomes 255, which gives "ff".
            val hex = Integer.toHexString(b.toInt() and 0xff)
            // Single-digit results get a seed-derived pad character first, so every byte takes two
            // characters.
            if (hex.length == 1) sb.append((SecondStep.getSeedInt() xor 0x8f7ada14.toInt()).toChar())
            sb.append(hex)
        }
        return sb.toString().uppercase(Locale.ROOT)
    }

    @JvmStatic
    fun fromHexString(hex: String?): ByteArray? {
        if (hex == null) return null
        // Integer division drops a trailing odd character, and an empty string gives an empty
        // array.
        val result = ByteArray(hex.length / 2)
        for (i in result.indices) {
            val hi = hexDigitValue(hex[2 * i])
            val lo = hexDigitValue(hex[2 * i + 1])
            // The high digit is shifted four bits left. For example, hi 1 and lo 15 give 16 + 15 =
            // 31.
            result[i] = ((hi.toInt() shl 4) + (lo.toInt() and 0xff)).toByte()
        }
        return result
    }
}

/*
 * Builds eight string constants once, when the object is first used. Six are decoded byte by byte
 * from their own int tables, each with its own formula. The other two are taken from StringSource.
 * Decoded bytes become strings through the platform default charset, so the text depends on that
 * charset.
 */
package app.ui

import java.nio.charset.Charset

object StringConstants {
    @JvmField
    val CONST_ONE: String

    @JvmField
    val CONST_TWO: String

    @JvmField
    val CONST_THREE: String

    @JvmField
    val CONST_FOUR: String

    @JvmField
    val CONST_FIVE: String

    @JvmField
    val CONST_SIX: String

    @JvmField
    val CONST_SEVEN: String

    @JvmField
    val CONST_EIGHT: String

    init {
        // Each byte constant is decoded from its own int table; all share this length
        val length = (0x6639d571 xor 0x3f8b29eb) xor 0x59b2fc9e

        // Each entry is offset by its index, xored with 0x3f and reduced by 325. The byte cast
        // keeps only the low eight bits.
        val oneBytes = ByteArray(length)
        val oneValues = intArrayOf()
        for (index in 0 until length) {
            val mixed = (oneValues[index] + index) xor 0x3f
            oneBytes[index] = (mixed - 325).toByte()
        }
        CONST_ONE = String(oneBytes, Charset.defaultCharset())

        val twoBytes = ByteArray(length)
        val twoValues = intArrayOf()
        for (index in 0 until length) {
            // Subtracting 11 and then xoring with the index twice cancels the xor, so each byte is
            // just the entry minus 11.
            val mixed = (twoValues[index] - 11) xor index
            twoBytes[index] = (index xor mixed).toByte()
        }
        CONST_TWO = String(twoBytes, Charset.defaultCharset())

        val threeBytes = ByteArray(length)
        val threeValues = intArrayOf(23, 24, 25, 29)
        for (index in 0 until length) {
            // Each byte is the entry minus its index plus 25.
            val shifted = threeValues[index] - index
            threeBytes[index] = (shifted + 25).toByte()
        }
        CONST_THREE = String(threeBytes, Charset.defaultCharset())

        val fourBytes = ByteArray(length)
        val fourValues = intArrayOf()
        for (index in 0 until length) {
            val value = fourValues[index]
            // This rotates the low byte right by one bit: the shl 7 term moves bit 0 into bit 7,
            // and the mask on the next line drops the higher bits before 8 is added.
            val rotated = ((value and 0xff) shr 1) or (value shl 7)
            fourBytes[index] = ((rotated and 0xff) + 8).toByte()
        }
        CONST_FOUR = String(fourBytes, Charset.defaultCharset())

        val fiveBytes = ByteArray(length)
        val fiveValues = intArrayOf()
        for (index in 0 until length) {
            // Each entry is xored with 0x44, raised by 157 and xored with 0x8e. The byte cast
            // wraps any result above 255.
            val mixed = (fiveValues[index] xor 0x44) + 157
            fiveBytes[index] = (mixed xor 0x8e).toByte()
        }
        CONST_FIVE = String(fiveBytes, Charset.defaultCharset())

        val sixBytes = ByteArray(length)
        val sixValues = intArrayOf()
        for (index in 0 until length) {
            sixBytes[index] = (sixValues[index] - 169).toByte()
        }
        CONST_SIX = String(sixBytes, Charset.defaultCharset())

        // The last two constants come from StringSource rather than from a local table.
        CONST_SEVEN = StringSource.primary()

        CONST_EIGHT = StringSource.secondary()
    }
}

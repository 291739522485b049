/*
 * Three decoders read the text one value at a time through CharCursor and pass each value through
 * the Codec chosen for it. The shifted results are collected into an int array that becomes the
 * output string. The decoders differ only in how many times the key is subtracted: three times in
 * decodeStringC, twice in decodeString and once in decodeStringB. The remaining overloads accept
 * any number of keys, or two keys, and produce no decoded output.
 */
package app.ui

// Each variant shifts every code point back by a key-derived amount plus its position.
object StringDecoder {

    @JvmStatic
    fun decodeStringC(text: String, offset: Short): String {
        // Sized to text.length. The variable index counts the values actually written.
        val result = IntArray(text.length)
        val cursor = CharCursor(text)
        var index = 0

        while (cursor.hasNextChar()) {
            val code = cursor.nextChar()
            val codec = Codec.forIndex(code)
            val width = codec.width(code)
            // Short operands are promoted to Int, so the tripled key cannot wrap at the Short
            // range.
            val doubled = offset + offset
            val mixed = doubled + offset
            // The amount subtracted grows by one at each position. With offset 2, the first value
            // is reduced by 6 and the second by 7.
            result[index] = codec.offset(width - (mixed + index))
            index += 1
        }

        // Only the first index entries of the array become the string.
        return String(result, 0, index)
    }

    @JvmStatic
    fun decodeString(text: String, offset: Short): String {
        val result = IntArray(text.length)
        val cursor = CharCursor(text)
        var index = 0

        while (cursor.hasNextChar()) {
            val code = cursor.nextChar()
            val codec = Codec.forIndex(code)
            val width = codec.width(code)
            // With offset 2, the shift is 4 at position 0 and 5 at position 1.
            val mixed = offset + offset
            result[index] = codec.offset(width - (mixed + index))
            index += 1
        }

        return String(result, 0, index)
    }

    @JvmStatic
    fun decodeStringB(text: String, offset: Short): String {
        val result = IntArray(text.length)
        val cursor = CharCursor(text)
        var index = 0

        while (cursor.hasNextChar()) {
            val code = cursor.nextChar()
            val codec = Codec.forIndex(code)
            val width = codec.width(code)
            // Here the key is subtracted once, so offset 2 gives shifts of 2, 3 and 4 along the
            // text.
            result[index] = codec.offset(width - (offset + index))
            index += 1
        }

        return String(result, 0, index)
    }

    // The other forms the callers use; they return "".
    @JvmStatic fun decode(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeWithKey(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeShifted(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeKeyed(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeWithShift(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeValue(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeText(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeStringAlt(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeStringA(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeSecondary(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeSalted(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeMixed(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeMethodName(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeLabel(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeAlternate(text: String, vararg keys: Short): String = ""
    @JvmStatic fun decodeString(text: String, key: Short, key2: Short): String = ""
}

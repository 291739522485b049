package app.ui

// Each variant shifts every code point back by a key-derived amount plus its position.
object StringDecoder {

    @JvmStatic
    fun decodeStringC(text: String, offset: Short): String {
        val result = IntArray(text.length)
        val cursor = CharCursor(text)
        var index = 0

        while (cursor.hasNextChar()) {
            val code = cursor.nextChar()
            val codec = Codec.forIndex(code)
            val width = codec.width(code)
            val doubled = offset + offset
            val mixed = doubled + offset
            result[index] = codec.offset(width - (mixed + index))
            index += 1
        }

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
            result[index] = codec.offset(width - (offset + index))
            index += 1
        }

        return String(result, 0, index)
    }
}

/*
 * Holds a decoded token and two regular expressions built at construction: one from a decoded
 * pattern string, one matching the token three times with a decoded separator in between.
 */
package app.ui

class PatternHolder2 {

    val token = PhotoTanLoginNavigator.decodeString(
        "",
        (CipherShift.value() xor CipherMask.value() xor 0xc605).toShort(),
        (CipherShift.value() xor 0x8fe9).toShort(),
    )

    val firstPattern = PostTrueAction.decodeString(
        "",
        (CipherSalt.value() xor 0x2020).toShort(),
        (CipherSalt.value() xor (CipherSalt.value() xor 0xf2d6f31)).toShort(),
    ).toRegex()

    /**
     * The result is token, separator, token, separator, token; both parts are appended as-is, so
     * any characters in them are read as regex syntax, not literal text.
     */
    val secondPattern = buildString {
        append(token)
        // Decodes the separator placed between the token occurrences
        val key = (CipherSeed.value() xor 0x841f).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val glyph = GlyphTable.of(codePoint)
            // Per-position offset: the key xored with the index, added to the glyph code.
            codes[index] = glyph.charOf((index xor key.toInt()) + glyph.codeOf(codePoint))
            index++
        }
        val separator = String(codes, 0, index)
        append(separator)
        append(token)
        append(separator)
        append(token)
    }.toRegex()

    companion object {

        const val BLOCK_SIZE = 8
    }
}

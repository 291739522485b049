/*
 * Holds a string constant computed once, on first use, by decoding a literal one code point at a
 * time through a glyph table.
 */
package app.ui

object AppConstants4 {

    val TAG: String = run {
        val key = (CipherOffset.value() xor CipherMask.value() xor 0xa681).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val glyph = GlyphTable.of(codePoint)
            // Each position gets its own offset: the key xored with the index, added to the glyph
            // code.
            codes[index] = glyph.charOf((key.toInt() xor index) + glyph.codeOf(codePoint))
            index++
        }
        String(codes, 0, index)
    }
}

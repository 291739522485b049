/*
 * Builds three MenuItem4 entries and shows them in an AdaptiveColumnContent inside
 * PhotoPresetDarkroom's preview scaffold. Each entry pairs two ids from PreviewItemIds with a
 * title and subtitle produced at composition time. Titles, and the second subtitle, are rebuilt
 * one code point at a time. CodePointCursor walks the source, GlyphMap picks the glyph whose index
 * space the shift happens in, and fromIndex maps the shifted index back. The keys mix constants
 * with values read from SeedMixer, OffsetSource, ShiftSource, BiasSource, MaskSource and
 * SecureRandomSource, truncated to Short.
 */
package app.ui

import androidx.compose.runtime.Composable

class PreviewListLambda(
    val `$$changed`: Int,
) {
    @Composable
    operator fun invoke() {
        // The writes to indexes 0, 1 and 2 below need this size to be at least three. Any further
        // slots stay null and reach listOf as nulls.
        val items = arrayOfNulls<MenuItem4>(OffsetSource.offset() xor (0x5B9AEB60 xor 0x196111A4))

        val firstPrimary = PreviewItemIds.firstPrimary
        val firstSecondary = PreviewItemIds.firstSecondary
        // Truncation to Short keeps only the low 16 bits, so bit 15 decides the sign of the key.
        val firstKey = ((0x64C2DCFF xor 0x64C2ADB5) xor SeedMixer.getCachedInt()).toShort()
        // Each code point is shifted by twice the key plus its position
        val firstTitleCodes = IntArray("".length)
        val firstTitleCursor = CodePointCursor("")
        var firstTitleLength = 0
        while (firstTitleCursor.hasNext()) {
            val codePoint = firstTitleCursor.next()
            val glyph = GlyphMap.forCodePoint(codePoint)
            val index = glyph.toIndex(codePoint)
            firstTitleCodes[firstTitleLength] =
                glyph.fromIndex(index + (firstKey + firstKey + firstTitleLength))
            firstTitleLength++
        }
        // Only the filled prefix is used. Surrogate pairs make the code-point count smaller than
        // the char-length-sized array, so the count never overruns it.
        val firstTitle = String(firstTitleCodes, 0, firstTitleLength)
        val firstShift = ShiftSource.shift() xor 0x0F2D53DA
        // The subtitle key is the cached seed xor the shift, cut to 16 bits like the title key.
        val firstSubtitle = TextDecoder.decode("", (SeedMixer.getCachedInt() xor firstShift).toShort())
        items[0] = MenuItem4(firstTitle, firstSubtitle, firstPrimary, firstSecondary)

        val secondPrimary = PreviewItemIds.secondPrimary
        val secondSecondary = PreviewItemIds.secondSecondary
        val secondOffset = OffsetSource.offset()
        val secondKey = (BiasSource.bias() xor (secondOffset xor 0x42FBDFF1)).toShort()
        // Each code point is shifted back by three times the key plus its position
        val secondTitleCodes = IntArray("".length)
        val secondTitleCursor = CodePointCursor("")
        var secondTitleLength = 0
        while (secondTitleCursor.hasNext()) {
            val codePoint = secondTitleCursor.next()
            val glyph = GlyphMap.forCodePoint(codePoint)
            val index = glyph.toIndex(codePoint)
            val doubledKey = secondKey + secondKey
            secondTitleCodes[secondTitleLength] =
                glyph.fromIndex(index - (doubledKey + secondKey + secondTitleLength))
            secondTitleLength++
        }
        val secondTitle = String(secondTitleCodes, 0, secondTitleLength)
        val secondOffsetMask = OffsetSource.offset() xor 0xBD0429DD.toInt()
        val secondConstant = 0x45D07E90 xor 0x708FEB7C xor 0xCAA04099.toInt()
        val secondBase = (MaskSource.mask() xor secondOffsetMask).toShort()
        val secondStep = (secondConstant xor MaskSource.mask()).toShort()
        // Each code point is shifted back by a table key mixed with a position-based step
        val secondSubtitleCodes = IntArray("".length)
        val secondSubtitleCursor = CodePointCursor("")
        var secondSubtitleLength = 0
        while (secondSubtitleCursor.hasNext()) {
            val codePoint = secondSubtitleCursor.next()
            val glyph = GlyphMap.forCodePoint(codePoint)
            val index = glyph.toIndex(codePoint)
            // Keys cycle by position, so with a four-entry table, position 5 reuses KEYS[1].
            val tableKey = KeyTable.KEYS[secondSubtitleLength % KeyTable.KEYS.size]
            // This is computed in Int, so with step 2, base 10 and position 3, mixed is 16, and
            // tableKey xor 16 is subtracted.
            val mixed = secondSubtitleLength * secondStep + secondBase
            secondSubtitleCodes[secondSubtitleLength] = glyph.fromIndex(index - (tableKey.toInt() xor mixed))
            secondSubtitleLength++
        }
        val secondSubtitle = String(secondSubtitleCodes, 0, secondSubtitleLength)
        items[1] = MenuItem4(secondTitle, secondSubtitle, secondPrimary, secondSecondary)

        val thirdPrimary = PreviewItemIds.thirdPrimary
        val thirdSecondary = PreviewItemIds.thirdSecondary
        val thirdShift = ShiftSource.shift() xor (0x0CC69C9D xor 0x03EBBCD2)
        val thirdBias = BiasSource.bias() xor (0x58FE11FA xor 0x19E80DEC)
        val thirdBase = (SeedMixer.getCachedInt() xor thirdShift).toShort()
        // Both values are Short, so the base and step each keep only 16 bits of their mix with
        // SeedMixer.
        val thirdStep = (thirdBias xor SeedMixer.getCachedInt()).toShort()
        // Each code point is shifted back by the base plus its position, then forward by the step
        val thirdTitleCodes = IntArray("".length)
        val thirdTitleCursor = CodePointCursor("")
        var thirdTitleLength = 0
        while (thirdTitleCursor.hasNext()) {
            val codePoint = thirdTitleCursor.next()
            val glyph = GlyphMap.forCodePoint(codePoint)
            // With base 4, step 1 and position 2, the index moves by -(4 + 2) + 1 = -5 overall.
            val shifted = glyph.toIndex(codePoint) - (thirdBase + thirdTitleLength)
            thirdTitleCodes[thirdTitleLength] = glyph.fromIndex(shifted + thirdStep)
            thirdTitleLength++
        }
        val thirdTitle = String(thirdTitleCodes, 0, thirdTitleLength)
        val thirdSeed = SecureRandomSource.getSeedInt() xor 0xDA69BFDD.toInt()
        // The third subtitle goes through LabelDecoder rather than TextDecoder, with its own key
        // from SecureRandomSource and the cached seed.
        val thirdSubtitle = LabelDecoder.decode("", (SeedMixer.getCachedInt() xor thirdSeed).toShort())
        items[2] = MenuItem4(thirdTitle, thirdSubtitle, thirdPrimary, thirdSecondary)
        // The array is spread into a List, so the content sees the items in index order 0, 1, 2.
        val adaptiveContent = AdaptiveColumnContent(listOf(*items))
        // adaptiveContent is created outside the scaffold lambda and only invoked inside it.
        PhotoPresetDarkroom.showPreviewScaffold {
            adaptiveContent()
        }
    }
}

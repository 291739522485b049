/*
 * Builds three ChallengeState entries in the default category with no children and shows them, in
 * order, as a PageListScreen inside a ContentBox. Each label is decoded with a short key made by
 * XOR of seed values and a constant. The first two entries use entryId and the last uses
 * lastEntryId.
 */
package app.ui

import androidx.compose.runtime.Composable

object SectionListContent {

    @Composable
    fun Content() {
        val firstKey = ShiftSeed.value() xor 0x8F7
        val first = ChallengeState(
            EntryCategory.DEFAULT,
            ResourceIds29.entryId,
            LabelCodec.decode("", firstKey.toShort()),
            emptyList<ChallengeState>()
        )

        val secondMask = BaseSeed.value() xor 0xDA69B989.toInt()
        // The key is the shift seed XOR (base seed XOR constant), truncated to 16 bits.
        val secondKey = (ShiftSeed.value() xor secondMask).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // For example, offset 50 with key 5 and index 2 gives 50 - 7 = 43.
            codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (secondKey + index))
            index++
        }
        val second = ChallengeState(
            EntryCategory.DEFAULT,
            ResourceIds29.entryId,
            String(codePoints, 0, index),
            emptyList<ChallengeState>()
        )

        val thirdMask = OffsetSeed.value() xor 0x78b728b0
        val third = ChallengeState(
            EntryCategory.DEFAULT,
            ResourceIds29.lastEntryId,
            CaptionCodec.decode("", (thirdMask xor SaltSeed.value()).toShort()),
            emptyList<ChallengeState>()
        )

        PageListScreen(ContentBox(listOf(first, second, third)))
    }
}

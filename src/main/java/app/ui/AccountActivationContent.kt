/*
 * Builds and shows a preview of an account-details screen. A notice title and body, a primary,
 * secondary and footer text are each made by passing a source string through a seeded character
 * transform. They are then wrapped with a new OneSpanAccount in AccountDetails2 and rendered
 * inside PreviewHost.AppTheme. Every transform key is read from a seed object at composition time,
 * so the resulting text depends on those seed values.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountActivationContent(
    val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        val titleBase = 0x27bf4d08 xor 0x2e4edfda
        val titleMask = titleBase xor 0xf60e6451.toInt()
        val title = TextDecoder.decode("", (ShiftSeed.getIntSeed() xor titleMask).toShort())
        val textMask = ShiftSeed.getIntSeed() xor 0xfaf7ac50.toInt()
        val textStep = (OffsetSeed.getIntSeed() xor textMask).toShort()
        // The array is sized in chars, but surrogate pairs are read as one code point, so the
        // string is built from textIndex entries rather than the full array.
        val textChars = IntArray("".length)
        val textReader = CodePointReader("")
        var textIndex = 0
        while (textReader.hasNext()) {
            val codePoint = textReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // Keys cycle by position: with four keys, index 5 uses key 1.
            val tableKey = DecodeTable.keys[textIndex % DecodeTable.keys.size]
            // The shift is twice the step plus the index, e.g. step 3 at index 2 gives 8, which is
            // XORed with the key and then added to the code point value.
            val shifted = textStep + textStep + textIndex
            textChars[textIndex] = codec.fromValue((tableKey.toInt() xor shifted) + value)
            textIndex++
        }
        val text = String(textChars, 0, textIndex)
        val notice = NoticeBanner(title, text)
        val account = OneSpanAccount()
        val primaryMask = SeedGenerator2.getIntSeed() xor (0x5b5692c1 xor 0x7818a11f)
        val primaryStep = (primaryMask xor OffsetSeed.getIntSeed()).toShort()
        val primaryChars = IntArray("".length)
        val primaryReader = CodePointReader("")
        var primaryIndex = 0
        while (primaryReader.hasNext()) {
            val codePoint = primaryReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts the step XOR the index, e.g. step 5 at index 1 subtracts 4.
            primaryChars[primaryIndex] = codec.fromValue(codec.toValue(codePoint) - (primaryStep.toInt() xor primaryIndex))
            primaryIndex++
        }
        val primaryText = String(primaryChars, 0, primaryIndex)
        val secondaryMask = SaltSeed.getIntSeed() xor 0x8f7aa08a.toInt()
        val secondaryStep = (secondaryMask xor TraceSeed.getIntSeed()).toShort()
        val secondaryChars = IntArray("".length)
        val secondaryReader = CodePointReader("")
        var secondaryIndex = 0
        while (secondaryReader.hasNext()) {
            val codePoint = secondaryReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // The short step widens to Int, and the subtraction is step plus index, e.g. step 5 at
            // index 1 subtracts 6.
            secondaryChars[secondaryIndex] = codec.fromValue(codec.toValue(codePoint) - (secondaryStep + secondaryIndex))
            secondaryIndex++
        }
        val secondaryText = String(secondaryChars, 0, secondaryIndex)
        val footerMask = MaskSeed.getIntSeed() xor (0x46361d38 xor 0x491b015b)
        val footerText = TextUnscrambler.unscramble("", (TraceSeed.getIntSeed() xor footerMask).toShort())

        val demoContent = ContentLambda2(
            AccountDetails2(notice, primaryText, secondaryText, footerText, account, false),
        )
        // The theme wraps a lambda so that demoContent is composed inside it.
        PreviewHost.AppTheme(content = { demoContent() })
    }
}

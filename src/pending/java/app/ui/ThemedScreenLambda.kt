/*
 * A composable that builds four strings at runtime, packs them into ScreenTexts and renders
 * ScreenContentLambda with them inside AppTheme. StringUnmasker and StringShifter produce two of
 * the strings from seed-derived shorts. The other two are decoded one character at a time through
 * CharCursor and Codec, subtracting a shift that grows with the index.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Lambda wrapper for the themed screen.
 */
class ThemedScreenLambda(@JvmField val changed: Int) {
    @Composable
    operator fun invoke() {
        val thirdMask = 0x59d3a742 xor 0x5a513aac
        val thirdKey = (58902256.inv() and thirdMask) or (thirdMask.inv() and 0x382c6f0)
        val thirdSeed = GroupSeed.value()
        val thirdText = StringUnmasker.unmask(
            "",
            ((thirdSeed or thirdKey) and (thirdSeed.inv() or thirdKey.inv())).toShort()
        )
        val fourthSeed = MaskSeed.value()
        val fourthMask = (fourthSeed or 0x8f7aa446.toInt()) and (fourthSeed.inv() or (-1887787962).inv())
        val fourthShift = ShiftSeed.value()
        val fourthText = StringShifter.shift(
            "",
            ((fourthMask.inv() and fourthShift) or (fourthShift.inv() and fourthMask)).toShort()
        )
        val firstMask = ShiftSeed.value() xor 0xbee9ec93.toInt()
        val firstKey = (KeySeed.value() xor firstMask).toShort()
        val firstChars = IntArray("".length)
        val firstCursor = CharCursor("")
        var firstIndex = 0
        while (firstCursor.hasNext()) {
            val ch = firstCursor.nextChar()
            val codec = Codec.forIndex(ch)
            val width = codec.width(ch)
            // Adding two Shorts yields an Int. The carry loop then adds firstKey once more, so
            // doubled ends as 3 * firstKey.
            var doubled = firstKey + firstKey
            var carry = firstKey.toInt()
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            // (doubled and i) + (doubled or i) equals doubled + i.
            firstChars[firstIndex] = codec.offset(width - ((doubled and firstIndex) + (doubled or firstIndex)))
            firstIndex++
        }
        val firstText = String(firstChars, 0, firstIndex)
        val secondMask = (0x52248112 or 0xaddb1ef1.toInt()) and (1378124050.inv() or (-1378148623).inv())
        val secondOffset = (MaskSeed.value() xor
            (((0x5d6cca41 or 0xb3c2a96) and (1567410753.inv() or 188492438.inv())) xor 0xa9af4e32.toInt())).toShort()
        val secondSeed = MaskSeed.value()
        val secondStep = ((secondSeed or secondMask) and (secondSeed.inv() or secondMask.inv())).toShort()
        val secondChars = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondIndex = 0
        while (secondCursor.hasNext()) {
            val ch = secondCursor.nextChar()
            val codec = Codec.forIndex(ch)
            val width = codec.width(ch)
            val tableKey = KeyTable.keyTable[secondIndex % KeyTable.keyTable.size].toInt()
            // This gives index * step + offset; for step 4, offset 1 and index 2 that is 9.
            val shift = secondIndex * secondStep.toInt() + secondOffset.toInt()
            // (~a and b) or (~b and a) is a xor b.
            secondChars[secondIndex] = codec.offset(width - ((shift.inv() and tableKey) or (tableKey.inv() and shift)))
            // Adding carry 1 with this loop increments secondIndex by one.
            var carry = 1
            while (carry != 0) {
                val sum = secondIndex xor carry
                carry = (secondIndex and carry) shl 1
                secondIndex = sum
            }
        }
        val secondText = String(secondChars, 0, secondIndex)
        // The decoded strings come first in the argument order, even though they were computed
        // after the unmasked and shifted ones.
        val texts = ScreenTexts(firstText, secondText, thirdText, fourthText)
        val contentLambda = ScreenContentLambda(texts)
        // contentLambda runs as AppTheme's content, so it is composed within that theme.
        AppTheme {
            contentLambda()
        }
    }
}

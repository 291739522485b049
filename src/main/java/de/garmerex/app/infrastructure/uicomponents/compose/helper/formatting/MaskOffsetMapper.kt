/*
 * Maps cursor positions between the raw input and its masked display, where each maskCharacter
 * slot holds one input character and every other mask character is an inserted literal.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.compose.ui.text.input.OffsetMapping

class MaskOffsetMapper(val mask: String, val maskCharacter: Char): OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        var noneDigitCount = 0
        var i = 0
        // With mask "0000 00" and offset 5, the loop counts one space, then returns 6.
        while (i < offset + noneDigitCount) {
            if (mask[i++] != maskCharacter) {
                noneDigitCount++
            }
        }
        return offset + noneDigitCount
    }

    override fun transformedToOriginal(offset: Int): Int {
        // With offset 6 in "0000 00", one space is dropped, which gives 5.
        return offset - mask
            .take(n = offset)
            .filter {
                it != maskCharacter
            }
            .length
    }
}

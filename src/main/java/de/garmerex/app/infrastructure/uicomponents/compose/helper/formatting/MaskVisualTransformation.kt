/*
 * Displays raw input through a fixed mask: each occurrence of maskCharacter is filled by one input
 * character, and the mask's literal characters are inserted between them. filter first cuts the
 * input to the number of mask slots, then builds the shown text with transform and pairs it with
 * MaskOffsetMapper for cursor positions. equals compares mask and maskCharacter, while hashCode
 * uses mask alone, which stays consistent with equals.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class MaskVisualTransformation(
    val mask: String,
    val maskCharacter: Char,
) : VisualTransformation {

    private val offsetMapping = MaskOffsetMapper(mask, maskCharacter)

    private val maxLength = mask.count { it == maskCharacter }

    /**
     * Example: mask "##/##" with '#' and text "123" gives "12/3". A literal run is appended only
     * when another input character follows it, so "12" stays "12" without a trailing slash.
     */
    fun transform(text: String): AnnotatedString {
        var textIndex = 0
        var maskIndex = 0
        return buildAnnotatedString {
            if (text.isEmpty()) return@buildAnnotatedString
            while (textIndex < text.length && maskIndex < mask.length) {
                val mc = mask[maskIndex]
                if (mc != maskCharacter) {
                    val nextDigitIndex = mask.indexOf(maskCharacter, maskIndex)
                    append(mask.substring(maskIndex, nextDigitIndex))
                    maskIndex = nextDigitIndex
                }
                append(text[textIndex++])
                maskIndex++
            }
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Signifies when the text input would be greater than the maximum length of
        // text mask, the extra characters are removed and not visible in the text field.
        val textInput = if (text.length > maxLength) {
            text.take(maxLength)
        } else {
            text
        }
        return TransformedText(transform(textInput.toString()), offsetMapping)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskVisualTransformation) return false

        if (mask != other.mask) return false
        if (maskCharacter != other.maskCharacter) return false

        return true
    }

    override fun hashCode(): Int {
        return mask.hashCode()
    }
}

/*
 * Shapes IBAN text-field input: filter passes each new value through paste cleanup, an
 * alphanumeric filter and a length cap, while getIbanMask and getKeyboardType choose the display
 * mask and keyboard from the text's prefix and cursor position. Text starting with DE, in any
 * case, gets the 22-character limit and shorter mask; all other text gets 34.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.formatting

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.jalrezo.corecomponents.helper.limitLength
import java.io.IOException

object IbanFormatter {

    @VisibleForTesting
    internal const val IBAN_LENGTH = 34
    @VisibleForTesting
    internal const val IBAN_LENGTH_DE = 22
    /**
     * Each MASK_CHAR marks one slot for an input character, and other mask characters, here
     * spaces, are shown as inserted literals.
     */
    const val MASK_CHAR = '0'

    /**
     * Eight groups of four plus two slots give 34 slots, matching IBAN_LENGTH; the DE mask's five
     * groups plus two give 22, matching IBAN_LENGTH_DE.
     */
    @VisibleForTesting
    internal const val IBAN_MASK = "0000 0000 0000 0000 0000 0000 0000 0000 00"
    @VisibleForTesting
    internal const val IBAN_MASK_DE = "0000 0000 0000 0000 0000 00"
    private const val TEXT_DE = "DE"

    @Throws(IOException::class)
    fun filter(oldText: String, newText: String): String {
        return newText
            .filterPasteAction(oldText = oldText)
            .filterAlphaNumericInput(false, emptyList(), false, false, null)
            .filterLength()
    }

    // A pasted value is stripped of whitespace, has the previous text removed and is upper-cased.
    @Throws(IOException::class)
    internal fun String.filterPasteAction(oldText: String): String {
        // Growth of exactly one character counts as typing and passes unchanged, as does any
        // shrink; two or more added characters count as a paste.
        return if (length - oldText.length > 1) {
            filterNot { it.isWhitespace() }
                .replaceFirst(oldText, "")
                .uppercase()
        } else {
            this
        }
    }

    internal fun String.filterLength(): String {
        return limitLength(
            length = if (startsWith(
                    prefix = TEXT_DE,
                    ignoreCase = true,
                )
            ) {
                IBAN_LENGTH_DE
            } else {
                IBAN_LENGTH
            }
        )
    }

    fun getIbanMask(text: String): String {
        return when {
            text.startsWith(prefix = TEXT_DE, ignoreCase = true) -> {
                IBAN_MASK_DE
            }
            else -> {
                IBAN_MASK
            }
        }
    }

    fun getKeyboardType(textFieldValue: TextFieldValue): KeyboardType {
        return when {
            // Cursor positions 0 and 1 fall within the two-letter country code, so the text
            // keyboard is shown; positions 2 and 3 fall on the check digits, so the number
            // keyboard is shown; past them, only DE text keeps the number keyboard.
            textFieldValue.selection.end in 0..1 -> KeyboardType.Text
            textFieldValue.selection.end in 2..3 -> KeyboardType.Number
            textFieldValue.text.startsWith(prefix = TEXT_DE, ignoreCase = true) -> KeyboardType.Number
            else -> KeyboardType.Text
        }
    }
}

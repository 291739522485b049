/*
 * Builds a TextFieldValue transformer that limits an amount entry to digits and the locale's
 * decimal separator. Locale symbols and the rejection regex are computed once, when the filter is
 * built. On each edit the filter may map grouping separators to the decimal separator and may
 * prepend a zero to a leading separator; otherwise it strips invalid characters and collapses
 * leading zeros.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.text.DecimalFormatSymbols
import java.util.Locale

object InputFilters {
    fun allowOnlyPositiveAmount(
        locale: Locale = Locale.getDefault(),
        replacingDecimalSeparator: Boolean = false,
        acceptGroupingSeparatorAsDecimalSeparator: Boolean = false,
    ): (TextFieldValue) -> TextFieldValue {
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)
        val decimalSep = decimalFormatSymbols.decimalSeparator.toString()
        val thousandSep = decimalFormatSymbols.groupingSeparator.toString()
        val replacement = "0$decimalSep"
        // Repeated separators are not removed by this pattern, so "1,2,3" passes unchanged.
        val notValidCharactersRegex = "[^0-9$decimalSep]".toRegex()

        return input@{
            val originalInput = if (acceptGroupingSeparatorAsDecimalSeparator) {
                // Accept a thousand separator as decimal separator (e.g. "." in German locale.)
                it.copy(text = it.text.replace(thousandSep, decimalSep))
            } else {
                it
            }

            // Example: with ',' as separator, ",5" becomes "0,5" and a cursor at 2 moves to 3.
            // Every separator in the text is replaced, and this branch returns without stripping
            // invalid characters.
            if (replacingDecimalSeparator && originalInput.text.startsWith(decimalSep)) {
                // Automatically prepend an "0" character, if the user enters a dot or comma as first character
                val newText = originalInput.text.replace(decimalSep, replacement)
                val selectionDelta = replacement.length - decimalSep.length
                val newSelectionEnd =
                    (originalInput.selection.end + selectionDelta).coerceAtMost(newText.length)
                val newSelectionStart =
                    (originalInput.selection.start + selectionDelta).coerceAtMost(newSelectionEnd)

                return@input TextFieldValue(
                    text = newText,
                    selection = TextRange(
                        start = newSelectionStart,
                        end = newSelectionEnd
                    )
                )
            }

            // Remove all character except a decimal separator, if present; allow only positive amounts
            val validatedInput = notValidCharactersRegex.replace(
                input = if (originalInput.text.startsWith("00")) {
                    // Allow only one leading zero character
                    "0" + originalInput.text.trimStart('0')
                } else {
                    originalInput.text
                },
                replacement = ""
            )

            // Example: "0012" becomes "012" and "000" becomes "0". The selection start is kept as
            // is, and only its end is clamped to the possibly shorter text.
            return@input TextFieldValue(
                text = validatedInput,
                selection = TextRange(
                    start = originalInput.selection.start,
                    end = originalInput.selection.end.coerceAtMost(validatedInput.length)
                )
            )
        }
    }
}

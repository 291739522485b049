/*
 * Checks that text is a number written in the given locale's format. RegexRule supplies the
 * pattern, and a trailing decimal separator is stripped first so half-typed entries like "10,"
 * still pass. The companion also provides withoutEndingSeparator, which NumberCompareRule reuses,
 * and a Saver that keeps the error, flag and locale.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import java.util.Locale

class NumberRule(
    override val error: UiText,
    override val blockFurtherInput: Boolean = false,
    val locale: Locale = Locale.getDefault()
) : BaseRule() {

    override fun validate(text: String): UiText? {
        if (text.isEmpty()) {
            return null
        }

        // Allowing a lone minus sign lets the user start typing a negative number without seeing
        // an error.
        if (text == "-") {
            return null // just a minus symbol is allowed
        }

        val pattern = RegexRule.buildNumberPattern(locale)
        val matches = RegexRule.validate(pattern, text.withoutEndingSeparator(locale))

        return if (matches) {
            /*matches to requirement*/
            null
        } else {
            /*does not matches to requirement*/
            error
        }
    }

    /**
     * withoutEndingSeparator checks only the first separator: with ',' as the separator, "10,"
     * becomes "10", but "1,5," keeps its ending because its first comma is at index 1. For an
     * empty string, indexOf and lastIndex are both -1, and dropLast returns the empty string.
     */
    companion object {
        /**
         * Handles entries like `1.` or `10,`
         */
        fun String.withoutEndingSeparator(locale: Locale): String = this
            .indexOf(char = with(RegexRule) { locale.decimalSeparator }) // find index position of decimal separator
            .let { separatorIndex ->
                if (separatorIndex == this.lastIndex) {
                    /* remove separator */
                    this.dropLast(1)
                } else {
                    /* number does not end with separator */
                    this
                }
            }

        val Saver: Saver<NumberRule, Any> = Saver(
            save = {
                arrayListOf(
                    with(UiText.Saver) { save(it.error) },
                    it.blockFurtherInput,
                    it.locale.language,
                    it.locale.country
                )
            },
            restore = {
                val list = it as List<*>
                NumberRule(
                    error = UiText.Saver.restore(list[0] as Any)!!,
                    blockFurtherInput = list[1] as Boolean,
                    locale = Locale(list[2] as String, list[3] as String)
                )
            }
        )
    }
}

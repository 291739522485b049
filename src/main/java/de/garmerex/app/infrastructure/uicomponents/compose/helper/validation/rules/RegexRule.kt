/*
 * Checks text against a regular expression, yielding null on success and the rule's error
 * otherwise, and builds locale-aware number patterns plus a Saver so rules survive Compose state
 * saving.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

class RegexRule(
    val regex: String,
    override val error: UiText,
    override val blockFurtherInput: Boolean = false,
) : BaseRule() {

    override fun validate(text: String) =
        if (validate(regex, text)) {
            null
        } else {
            error
        }

    companion object {
        const val ALPHANUMERIC_PATTERN = "^[a-zA-Z0-9]*$"
        const val DIGIT_ONLY_PATTERN = """^-?\d+$"""

        /**
         * Saved as a list of regex, saved error and blockFurtherInput; restore reads the same
         * indices, so the order must match.
         */
        internal val Saver: Saver<RegexRule, Any> = Saver(
            save = { arrayListOf(it.regex, with(UiText.Saver) { save(it.error) }, it.blockFurtherInput) },
            restore = {
                val list = it as List<*>
                RegexRule(list[0] as String, UiText.Saver.restore(list[1]!!)!!, list[2] as Boolean)
            }
        )

        internal val Locale.decimalSeparator: Char
            get() = DecimalFormatSymbols.getInstance(this).decimalSeparator

        /**
         * The separator is backslash-escaped so '.' stays literal; with 2 places and a ',' locale
         * this gives ^-?\d*\,\d{2}$, requiring the separator and exactly two digits.
         */
        fun buildDecimalPattern(decimalPlaces: Int? = null, locale: Locale = Locale.getDefault()) =
            """^-?\d*\${locale.decimalSeparator}\d${decimalPlaces?.let { "{$it}" } ?: "+"}$"""

        fun buildNumberPattern(locale: Locale = Locale.getDefault()) =
            """^-?\d*\${locale.decimalSeparator}?\d*$"""

        fun buildNumberPattern(
            decimalPlaces: Int,
            locale: Locale = Locale.getDefault()
        ): String {
            return if (decimalPlaces == 0) {
                ("""^-?\d*$""")
            } else {
                ("""^-?\d*\${locale.decimalSeparator}?\d{0}(\d{1,$decimalPlaces})?$""")
            }
        }

        internal fun validate(regex: String, input: String) =
            if (input.isBlank()) {
                true
            } else {
                Pattern.compile(regex).matcher(input).matches()
            }
    }
}

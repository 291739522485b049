/*
 * Compares a typed number with a fixed bound using one of the Is clauses, and returns the error
 * when the comparison fails. validate removes a trailing decimal separator with NumberRule's
 * helper, swaps the locale's decimal separator for a dot, and passes the string to compare, which
 * parses both sides as Double. Only the companion factories create instances, and each one fixes
 * the clause. Only the two less-than variants can set blockFurtherInput. The Saver stores the
 * clause, bound, error, flag, and the locale's language and country so the rule can be rebuilt.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.runtime.saveable.Saver
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.constant.Is
import java.util.Locale

class NumberCompareRule private constructor(
    private val compareClause: Is,
    private val number: Number,
    override val error: UiText,
    override val blockFurtherInput: Boolean = false,
    private val locale: Locale = Locale.getDefault()
) : BaseRule() {

    override fun validate(text: String): UiText? {
        // Empty input counts as valid here, so this rule on its own does not require a value.
        if (text.isEmpty()) {
            return null
        }
        // The separator is dropped only when its first occurrence is also the last character, the
        // same handling NumberRule uses for entries like "10,".
        val withoutEndingSeparator: String = with(NumberRule) { text.withoutEndingSeparator(locale) }
        // With ',' as the locale separator, "3," becomes "3" and "2,5" becomes "2.5" before
        // parsing.
        val normalized = withoutEndingSeparator.replace(with(RegexRule) { locale.decimalSeparator }, '.')
        val matches = compare(normalized, this.number, this.compareClause)
        return if (matches) {
            /*matches to requirement*/
            null
        } else {
            /*does not matches to requirement*/
            error
        }
    }

    companion object {

        fun shouldBeGreaterThan(
            number: Number,
            error: UiText,
            locale: Locale = Locale.getDefault()
        ): NumberCompareRule {
            return NumberCompareRule(number = number, compareClause = Is.GREATER_THAN, error = error, locale = locale)
        }

        fun shouldBeGreaterOrEqualTo(
            number: Number,
            error: UiText,
            locale: Locale = Locale.getDefault()
        ): NumberCompareRule {
            return NumberCompareRule(
                number = number,
                compareClause = Is.GREATER_OR_EQUAL_TO,
                error = error,
                locale = locale
            )
        }

        fun shouldBeLessThan(
            number: Number,
            error: UiText,
            blockFurtherInput: Boolean = false,
            locale: Locale = Locale.getDefault()
        ): NumberCompareRule {
            return NumberCompareRule(
                number = number,
                compareClause = Is.LESS_THAN,
                error = error,
                blockFurtherInput = blockFurtherInput,
                locale = locale
            )
        }

        fun shouldBeLessOrEqualTo(
            number: Number,
            error: UiText,
            blockFurtherInput: Boolean = false,
            locale: Locale = Locale.getDefault()
        ): NumberCompareRule {
            return NumberCompareRule(
                number = number,
                compareClause = Is.LESS_OR_EQUAL_TO,
                error = error,
                blockFurtherInput = blockFurtherInput,
                locale = locale
            )
        }

        fun shouldBeEqual(
            number: Number,
            error: UiText,
            locale: Locale = Locale.getDefault()
        ): NumberCompareRule {
            return NumberCompareRule(number = number, compareClause = Is.EQUAL_TO, error = error, locale = locale)
        }

        internal fun compare(text: String, number: Number, compare: Is) = when {
            text.isBlank() -> false
            else -> when (compare) {
                Is.GREATER_THAN -> text.toDouble() > number.toDouble()
                Is.GREATER_OR_EQUAL_TO -> text.toDouble() >= number.toDouble()
                Is.LESS_THAN -> text.toDouble() < number.toDouble()
                Is.LESS_OR_EQUAL_TO -> text.toDouble() <= number.toDouble()
                Is.EQUAL_TO -> text.toDouble() == number.toDouble()
            }
        }

        private fun String.toDouble() = if ("-" == this || this.isBlank())
            0.0
        else this.toDoubleOrNull() ?: 0.0

        /**
         * restore reads the fields by the same positions, and the locale is rebuilt from language
         * and country only.
         */
        internal val Saver: Saver<NumberCompareRule, Any> = Saver(
            save = {
                arrayListOf(
                    it.compareClause, it.number,
                    with(UiText.Saver) { save(it.error) },
                    it.blockFurtherInput,
                    it.locale.language,
                    it.locale.country
                )
            },
            restore = {
                val list = it as List<*>
                NumberCompareRule(
                    compareClause = list[0] as Is,
                    number = list[1] as Number,
                    error = UiText.Saver.restore(list[2] as Any)!!,
                    blockFurtherInput = list[3] as Boolean,
                    locale = Locale(list[4] as String, list[5] as String)
                )
            }
        )
    }
}

/*
 * Checks the single-field validation rules, which return null when input passes and otherwise the
 * very error object they were given, and the positive-amount input filter that rewrites a
 * TextFieldValue. Locale.GERMANY is used throughout, so the comma is the decimal separator and the
 * dot groups thousands.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.Locale

class ValidationRulesTest {

    /**
     * One shared instance, so assertSame can prove that a rule returns exactly this object.
     */
    private val error = UiText.DynamicString("invalid")

    @Test
    fun lengthRangeRuleCountsTrimmedText() {
        val rule = LengthRangeRule.shouldBeBetween(2, 4, error)
        // "  ab " trims to two characters and lies inside 2..4, while a and abcde fall outside it.
        assertNull(rule.validate("  ab "))
        assertSame(error, rule.validate("a"))
        assertSame(error, rule.validate("abcde"))
        // The factory passes the blockFurtherInput flag through to the rule.
        assertEquals(true, LengthRangeRule.shouldBeLessThan(3, error, blockFurtherInput = true).blockFurtherInput)
    }

    @Test
    fun numberRuleAcceptsPartialInputInTheLocaleFormat() {
        val rule = NumberRule(error, locale = Locale.GERMANY)
        // Partial numbers typed on the way to a valid value pass: empty text, a lone minus and a
        // trailing comma.
        listOf("", "-", "12", "-12,5", "12,").forEach { assertNull(it, rule.validate(it)) }
        // A dot used as the decimal point, letters and a second comma all fail.
        listOf("12.5", "1a", "1,2,3").forEach { assertSame(it, error, rule.validate(it)) }
    }

    @Test
    fun numberCompareRulesCompareAsNumbers() {
        val greater = NumberCompareRule.shouldBeGreaterThan(10, error, Locale.GERMANY)
        // The comparison is strict: 10,5 passes and 10 fails.
        assertNull(greater.validate("10,5"))
        assertSame(error, greater.validate("10"))
        // A trailing separator is ignored while typing.
        assertSame(error, greater.validate("10,"))
        // The or-equal variant accepts the bound itself.
        assertNull(NumberCompareRule.shouldBeLessOrEqualTo(10, error, locale = Locale.GERMANY).validate("10"))
        // 2.5 is compared with "2,5" after it is parsed in the German format.
        assertNull(NumberCompareRule.shouldBeEqual(2.5, error, Locale.GERMANY).validate("2,5"))
        // Empty input is left to NotEmptyRule.
        assertNull(greater.validate(""))
    }

    @Test
    fun regexEqualAndNotEmptyRules() {
        val digits = RegexRule(RegexRule.DIGIT_ONLY_PATTERN, error)
        // DIGIT_ONLY_PATTERN accepts a leading minus and also a lone space, so this rule does not
        // reject blank input.
        assertNull(digits.validate("-123"))
        assertNull(digits.validate(" "))
        assertSame(error, digits.validate("12a"))
        // Two decimals allowed after the comma: 1,25 passes and 1,255 fails.
        val decimals = RegexRule(RegexRule.buildNumberPattern(2, Locale.GERMANY), error)
        assertNull(decimals.validate("1,25"))
        assertSame(error, decimals.validate("1,255"))

        val equal = EqualRule("secret", error)
        // Empty input passes, and the comparison is case-sensitive.
        assertNull(equal.validate(""))
        assertNull(equal.validate("secret"))
        assertSame(error, equal.validate("secreT"))

        val notEmpty = NotEmptyRule(error)
        assertSame(error, notEmpty.validate(""))
        assertNull(notEmpty.validate("x"))
    }

    @Test
    fun positiveAmountFilterStripsSignsAndLeadingZeros() {
        val filter = InputFilters.allowOnlyPositiveAmount(Locale.GERMANY, replacingDecimalSeparator = true)
        // A leading comma gets a 0 in front, and the cursor moves from 2 to 3 so it stays after
        // the 5.
        assertEquals("0,5", filter(TextFieldValue(",5", TextRange(2))).text)
        assertEquals(TextRange(3), filter(TextFieldValue(",5", TextRange(2))).selection)
        // The minus and the grouping dot are removed, so -1.2,5 becomes 12,5.
        assertEquals("12,5", filter(TextFieldValue("-1.2,5", TextRange(6))).text)
        // 007 becomes 07: one zero is still left in front of the digit.
        assertEquals("07", filter(TextFieldValue("007", TextRange(3))).text)
        // With this flag the dot in 1.5 is read as the decimal point and written as a comma.
        val grouping = InputFilters.allowOnlyPositiveAmount(Locale.GERMANY, acceptGroupingSeparatorAsDecimalSeparator = true)
        assertEquals("1,5", grouping(TextFieldValue("1.5", TextRange(3))).text)
    }
}

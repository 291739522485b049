package de.garmerex.app.infrastructure.uicomponents.compose.helper.validation.rules

import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class RegexRuleTest {

    @Test
    fun decimalPatternWithoutPlacesAcceptsAnyFraction() {
        val error = UiText.DynamicString("error")
        val rule = RegexRule(RegexRule.buildDecimalPattern(locale = Locale.US), error)

        assertEquals(null, rule.validate("12.345"))
        assertEquals(error, rule.validate("12"))
    }
}

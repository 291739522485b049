/*
 * Exercises CocoMonthPickerContent starting at March 2024, with a validator that accepts only
 * months 1 to 6. Both the Robolectric qualifier and the default Locale are set to English, so the
 * 'MMM yyyy' pattern yields 'Mar 2024' and short month names such as 'Apr'.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.pickers

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "en")
class CocoMonthPickerTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappedMonthIsConfirmedAndMonthsTheValidatorRejectsAreIgnored() {
        // This runs before setContent because DateTimeFormatter.ofPattern with only a pattern
        // takes the default locale when the formatter is created inside the content lambda.
        Locale.setDefault(Locale.US)
        var confirmed: YearMonth? = null
        compose.setContent {
            AppTheme {
                CocoMonthPickerContent(
                    yearRange = 2020..2030,
                    selected = YearMonth.of(2024, 3),
                    monthYearFormatter = mutableStateOf(DateTimeFormatter.ofPattern("MMM yyyy")),
                    validator = { it.monthValue <= 6 },
                    onDismissed = {},
                    onConfirmed = { confirmed = it },
                )
            }
        }
        compose.onNodeWithText("Mar 2024").assertExists()
        compose.onNodeWithText("Apr").performClick()
        // August is month 8, above the validator's limit of 6, so the tap is ignored and April
        // stays selected.
        compose.onNodeWithText("Aug").performClick()
        compose.onNodeWithText("Apr 2024").assertExists()
        compose.onNodeWithText("mtrl_picker_confirm", useUnmergedTree = true).performClick()
        assertEquals(YearMonth.of(2024, 4), confirmed)
    }
}

/*
 * Drives CocoStandardButton and CocoRatingStars under AppTheme in a Compose test rule. Test state
 * lives in mutableStateOf holders outside setContent. Assigning one recomposes the content before
 * the next node query, so a single setContent covers the states before and after each change.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.components.survey.CocoSurveyType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoButtonAndRatingTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun standardButtonClicksOnlyWhenEnabled() {
        // Starts in Loading, where the button is expected to be disabled.
        var state by mutableStateHolder<ButtonState>(ButtonState.Loading)
        var clicks = 0
        compose.setContent {
            AppTheme { CocoStandardButton(testTagPrefix = "pay", text = "Pay", state = state, isPrimary = true, onClick = { clicks++ }) }
        }
        // A click on the disabled button must not run onClick.
        compose.onNodeWithTag("pay_StandardButton").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
        // Switching to Enabled recomposes the button so the next click counts.
        state = ButtonState.Enabled
        compose.onNodeWithTag("pay_StandardButton").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun starsFillUpToTheRatingWhileDefaultMarksOnlyTheChosenNumber() {
        val reported = mutableListOf<Int>()
        var type by mutableStateHolder<CocoSurveyType>(CocoSurveyType.Stars)
        compose.setContent {
            AppTheme {
                var rating by remember { mutableIntStateOf(0) }
                // The rating lives inside the composition. The callback writes it back and records
                // each value.
                CocoRatingStars(semanticPrefix = "nps", surveyType = type, rating = rating, onRatingSelected = { rating = it; reported += it })
            }
        }
        // Tags follow prefix + "_Rating_" + number, and this clicks number 3.
        compose.onNodeWithTag("nps_Rating_3").performClick()
        // In Stars mode every number up to the rating is selected: 2 is, 4 is not.
        compose.onNodeWithTag("nps_Rating_2").assertIsSelected()
        compose.onNodeWithTag("nps_Rating_4").assertIsNotSelected()
        // In Default mode only the chosen number stays selected, so 3 is and 2 is not.
        type = CocoSurveyType.Default(leftLabel = "low", rightLabel = "high")
        compose.onNodeWithTag("nps_Rating_3").assertIsSelected()
        compose.onNodeWithTag("nps_Rating_2").assertIsNotSelected()
        // One click gives one report. Changing the survey type reports nothing.
        assertEquals(listOf(3), reported)
    }

    /**
     * Creates a typed mutableStateOf so the declared type can be wider than the initial value.
     */
    private fun <T> mutableStateHolder(initial: T) = androidx.compose.runtime.mutableStateOf(initial)
}

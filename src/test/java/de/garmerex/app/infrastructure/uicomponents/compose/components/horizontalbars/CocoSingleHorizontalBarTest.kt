/*
 * Renders two CocoSingleHorizontalBar variants and checks the content description each builds for
 * screen readers: one with a label and subValue, one with a headline and a badge. Node tags join
 * the given testTag with a suffix that differs by variant.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.horizontalbars

import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoSingleHorizontalBarTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun spokenTextAddsThePercentageOnlyWhenNoValueHasOneAndNamesTheBadgeKind() {
        compose.setContent {
            AppTheme {
                CocoSingleHorizontalBar(testTag = "a", label = "Inflation", value = "112,27 €", subValue = "+2,10 €", fraction = 0.8f)
                CocoSingleHorizontalBar(testTag = "b", headline = "CSPC", value = "13,20 €", badgeValue = "+5%", fraction = 0.35f, isActive = false)
            }
        }
        // value and subValue carry no percentage, so the fraction 0.8f is appended as 80% after
        // the comma-joined texts.
        compose.onNodeWithTag("a_SingleHorizontalBarChart").assertContentDescriptionEquals("Inflation, 112,27 €, +2,10 €, 80%")
        // The badge already gives +5%, so nothing is taken from fraction 0.35f. The badge kind
        // text follows instead.
        compose.onNodeWithTag("b_SingleHorizontalBarWithBadgeChart").assertContentDescriptionEquals("CSPC, 13,20 €, +5%, badge_tag_positive")
    }
}

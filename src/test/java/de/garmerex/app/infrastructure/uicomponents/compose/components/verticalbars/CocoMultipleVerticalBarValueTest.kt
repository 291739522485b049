/*
 * Feeds seven OneValueData bars with alternating signs into CocoMultipleVerticalBarValue and
 * checks which bars render and how each is read. Tags join the semanticPrefix with a zero-based
 * index, so only six bars, with indices 0 to 5, are expected.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.assertIsNotEnabled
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
class CocoMultipleVerticalBarValueTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsAtMostSixBarsEachReadAsBadgeDescriptionAndValue() {
        val bars = (1..7).map {
            CocoMultipleVerticalLineHistogram.OneValueData(
                value = if (it % 2 == 0) -it.toFloat() else it.toFloat(),
                valueLabel = "$it.0",
                badge = "M$it",
                badgeContentDescription = "Month $it",
            )
        }
        compose.setContent { AppTheme { CocoMultipleVerticalBarValue(barData = bars, semanticPrefix = "v", enabled = false) } }
        // Index 1 is the second bar, read as its badge description 'Month 2' followed by its value
        // label '2.0'. enabled = false leaves it not enabled.
        compose.onNodeWithTag("v_VerticalBar_1").assertContentDescriptionEquals("Month 2 2.0").assertIsNotEnabled()
        compose.onNodeWithTag("v_VerticalBar_5").assertExists()
        compose.onNodeWithTag("v_VerticalBar_6").assertDoesNotExist()
    }
}

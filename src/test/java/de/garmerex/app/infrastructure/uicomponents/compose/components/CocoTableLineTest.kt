/*
 * Renders a disabled medium table line and an enabled double line. It checks their enabled
 * semantics and that the double line shows its sub value.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoTableLineTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun disabledLineIsDisabledAsOneNodeAndDoubleShowsItsSubValue() {
        compose.setContent {
            AppTheme {
                CocoTableLineMedium(testTagPrefix = "a", label = "Label", value = "Value", enabled = false)
                CocoTableLineDouble(testTagPrefix = "b", label = "Total", value = "12,00", subValue = "per month")
            }
        }
        // The disabled state is reported on the single node tagged with the prefix and
        // "_TableLine".
        compose.onNodeWithTag("a_TableLine").assertIsNotEnabled()
        compose.onNodeWithTag("b_TableLine").assertIsEnabled()
        // The sub value is its own text node in the unmerged tree.
        compose.onNodeWithText("per month", useUnmergedTree = true).assertExists()
    }
}

/*
 * Builds a CocoDropdown through its item builder with three items: A preselected, B plain and C
 * disabled. Taps are expected to record only enabled picks and to replace the collapsed text with
 * the picked item.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoDropdownTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pickedItemBecomesTheCollapsedTextAndDisabledItemsCannotBePicked() {
        val picked = mutableListOf<String>()
        compose.setContent {
            AppTheme {
                CocoDropdown(label = "Label") {
                    item(text = "A", selected = true, onSelected = { picked += "A" })
                    item(text = "B", onSelected = { picked += "B" })
                    item(text = "C", enabled = false, onSelected = { picked += "C" })
                }
            }
        }
        // After the tap on A, C and B must be findable for the next clicks to succeed. The tap on
        // disabled C must record nothing.
        compose.onNodeWithText("A").performClick()
        compose.onNodeWithText("C").performClick()
        compose.onNodeWithText("B").performClick()
        assertEquals(listOf("B"), picked)
        // B is now the collapsed text, and A appears nowhere, so the item list is no longer shown
        // either.
        compose.onNodeWithText("B").assertExists()
        compose.onNodeWithText("A").assertDoesNotExist()
    }
}

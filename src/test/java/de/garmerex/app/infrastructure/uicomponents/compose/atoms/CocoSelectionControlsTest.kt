/*
 * Checks the Compose checkbox and toggle atoms under AppTheme through their semantics. Each
 * stateful case keeps its value in remembered state that the callback writes back, so the control
 * shows what it reported. The disabled case passes a fixed value to show clicks are ignored.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
class CocoSelectionControlsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun checkboxTogglesItsStateOnClick() {
        val changes = mutableListOf<Boolean>()
        compose.setContent {
            AppTheme {
                // State is remembered in the composition and updated by the callback, so each
                // click recomposes with the new value.
                var checked by remember { mutableStateOf(false) }
                CocoCheckbox(testTag = "terms", checked = checked, onCheckedChange = { checked = it; changes += it })
            }
        }
        // The node tag is the testTag with "_Checkbox" appended.
        val box = compose.onNodeWithTag("terms_Checkbox")
        box.assertIsOff()
        box.performClick()
        box.assertIsOn()
        box.performClick()
        box.assertIsOff()
        // Each click reports the negation of the current state: true, then false.
        assertEquals(listOf(true, false), changes)
    }

    @Test
    fun disabledCheckboxIgnoresClicks() {
        var calls = 0
        compose.setContent {
            // The checkbox is disabled and fixed to false.
            AppTheme { CocoCheckbox(testTag = "terms", checked = false, onCheckedChange = { calls++ }, enabled = false) }
        }
        // The click is ignored and the box stays off.
        compose.onNodeWithTag("terms_Checkbox").performClick().assertIsOff()
        assertEquals(0, calls)
    }

    @Test
    fun toggleReportsTheNewStateAndShowsIt() {
        val reported = mutableListOf<ToggleState>()
        compose.setContent {
            AppTheme {
                var state by remember { mutableStateOf(ToggleState.Off) }
                // The node tag is the prefix with "_Toggle" appended.
                CocoToggle(testTagPrefix = "push", toggleState = state, onToggle = { state = it; reported += it })
            }
        }
        val toggle = compose.onNodeWithTag("push_Toggle")
        toggle.assertIsOff()
        toggle.performClick()
        toggle.assertIsOn()
        // One click reports On once, and the toggle shows it.
        assertEquals(listOf(ToggleState.On), reported)
    }
}

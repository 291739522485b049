/*
 * Checks that CocoListElementStatusIcon drops clicks while disabled and accepts them once enabled.
 * enabled is Compose snapshot state through the by delegate, so assigning it outside setContent
 * recomposes the row before the next click.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.StatusIconType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoListElementTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun disabledElementIgnoresClicks() {
        var clicks = 0
        var enabled by mutableStateOf(false)
        compose.setContent {
            AppTheme {
                CocoListElementStatusIcon(headlineText = "Row", statusIconType = StatusIconType.POSITIVE, enabled = enabled, onClick = { clicks++ })
            }
        }
        compose.onNodeWithText("Row").performClick()
        // The disabled row swallows the tap, so the counter stays at 0.
        assertEquals(0, clicks)
        enabled = true
        compose.onNodeWithText("Row").performClick()
        // The same node now reports the click, moving the counter from 0 to 1.
        assertEquals(1, clicks)
    }
}

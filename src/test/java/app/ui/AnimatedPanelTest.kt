/*
 * Drives AnimatedPanel with a paused Compose clock. It checks that the panel shows its message and
 * forwards a click to the custom action. It also checks that the panel calls its hide callback
 * once, after the time passed in.
 */
package app.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The snack bar's panel (SnackBarView -> SnackBarContent2 -> AnimatedPanel): shows the message and its action. */
@RunWith(RobolectricTestRunner::class)
class AnimatedPanelTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsMessageSendsCustomActionAndHidesAfterItsTime() {
        var clicks = 0
        var hidden = 0
        // With auto-advance off, time moves only through advanceTimeBy, so each assertion sees the
        // panel at a chosen moment.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // The trailing lambda counts hide calls, and the custom action counts clicks.
            AnimatedPanel(Destination(CustomAction(ActionIcons.primary) { clicks++ }, "Saved"), 1000L, true) { hidden++ }
        }
        compose.mainClock.advanceTimeBy(500L)
        compose.onNodeWithText("Saved").assertExists()
        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, clicks)
        // The clock now stands at 2000 ms in total, past the 1000L passed in, so the message is
        // gone and the hide callback has run exactly once.
        compose.mainClock.advanceTimeBy(1500L)
        compose.onNodeWithText("Saved").assertDoesNotExist()
        assertEquals(1, hidden)
    }
}

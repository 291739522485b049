package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

/** The snack bar's panel (SnackBarView -> SnackBarContent2 -> AnimatedPanel): shows the message and its action. */
@RunWith(RobolectricTestRunner::class)
class AnimatedPanelTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsMessageSendsCustomActionAndHidesAfterItsTime() {
        var clicks = 0
        var hidden = 0
        compose.mainClock.autoAdvance = false
        compose.setContent {
            AnimatedPanel(Destination(CustomAction(ActionIcons.primary) { clicks++ }, "Saved"), 1000L, true) { hidden++ }
        }
        compose.mainClock.advanceTimeBy(500L)
        compose.onNodeWithText("Saved").assertExists()
        compose.onNode(hasClickAction()).performClick()
        assertEquals(1, clicks)
        compose.mainClock.advanceTimeBy(1500L)
        compose.onNodeWithText("Saved").assertDoesNotExist()
        assertEquals(1, hidden)
    }

    @Test
    fun draggingDownDismissesAPanelThatWasExpandedAfterAnEarlierDrag() {
        val expanded = mutableStateOf(false)
        var dismissed = 0
        val offset = mutableFloatStateOf(0f)
        val height = Ref.FloatRef()
        compose.setContent {
            AnimatedVisibility(visible = true) {
                AnimatedPanel(Modifier.testTag("panel"), Color.White, expanded.value, { dismissed++ }, offset, height) {
                    Box(Modifier.size(300.dp))
                }
            }
        }
        compose.onNodeWithTag("panel").performTouchInput { swipeDown() }
        compose.runOnIdle { expanded.value = true }
        compose.onNodeWithTag("panel").performTouchInput { swipeDown() }
        compose.runOnIdle { assertEquals(1, dismissed) }
    }
}

/*
 * Drives CocoFloatingActionButtons through a CocoComponentHostState holding either a Chat or a
 * Location button. For Chat the test expects the remaining time as minutes and zero-padded
 * seconds, no unread marker, and a click on the 'chatFab' node that reaches onClick. For Location
 * it expects no chat node.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoFloatingActionButtonsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun chatButtonShowsRemainingTimeAndClicksThrough() {
        var clicks = 0
        val state = CocoComponentHostState<FloatingActionButton>()
        state.setup(FloatingActionButton.Chat(timeInSeconds = 65, warnAt = 30, onClick = { clicks++ }))
        compose.setContent { AppTheme { CocoFloatingActionButtons(state) } }

        // 65 seconds renders as 1:05: one whole minute, then the remaining five seconds padded to
        // two digits.
        compose.onNodeWithText("1:05").assertExists()
        // This Chat button is built without any unread argument, and the test expects no
        // 'unreadMessage' node.
        compose.onNodeWithTag("unreadMessage").assertDoesNotExist()
        compose.onNodeWithTag("chatFab").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun locationButtonShowsNothing() {
        val state = CocoComponentHostState<FloatingActionButton>()
        state.setup(FloatingActionButton.Location(onClick = {}))
        compose.setContent { AppTheme { CocoFloatingActionButtons(state) } }

        compose.onNodeWithTag("chatFab").assertDoesNotExist()
    }
}

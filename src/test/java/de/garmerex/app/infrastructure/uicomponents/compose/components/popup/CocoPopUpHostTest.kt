/*
 * Tests CocoPopUpHostState together with CocoPopUpHost, which renders the current pop-up through
 * the given content lambda. show is a suspend call started in a coroutine on
 * Dispatchers.Unconfined, which runs it on the test thread up to its first suspension. The pop-up
 * is therefore already requested when launch returns.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoPopUpHostTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showSuspendsUntilThePopUpIsDismissed() {
        val state = CocoPopUpHostState()
        compose.setContent {
            CocoPopUpHost(state) { popUp -> Text("popup", Modifier.clickable { popUp.dismiss() }) }
        }
        var returned = false
        // returned turns true only after show resumes, and the test expects that right after the
        // dismissing click.
        CoroutineScope(Dispatchers.Unconfined).launch {
            state.show(CocoPopUpData.Confirmation(headlineText = UiText.DynamicString("x")))
            returned = true
        }
        compose.onNodeWithText("popup").performClick()
        assertTrue(returned)
        // waitForIdle lets the hide finish before the test checks that the node is gone and
        // currentPopUpData is null.
        compose.waitForIdle()
        compose.onNodeWithText("popup").assertDoesNotExist()
        assertNull(state.currentPopUpData)
    }

    @Test
    fun navigateBackRunsTheHandlerOnceThePopUpIsGone() {
        val state = CocoPopUpHostState()
        var back = 0
        state.navigateBackHandler = { back++ }
        compose.setContent { CocoPopUpHost(state) { Text("popup") } }
        CoroutineScope(Dispatchers.Unconfined).launch {
            state.show(CocoPopUpData.Confirmation(headlineText = UiText.DynamicString("x")))
        }
        compose.onNodeWithText("popup").assertExists()
        // navigateBack is called directly while the pop-up is shown. After idling, the visibility
        // target is false and the handler has run exactly once.
        state.navigateBack()
        compose.waitForIdle()
        assertFalse(state.animVisibleState.targetState)
        assertTrue(back == 1)
    }
}

/*
 * Shows an inline error through CocoPopUpHostState.showInlineError and renders it with CocoPopUp
 * given only the state. The suspend call runs in an Unconfined coroutine, so the pop-up is set
 * before the assertions. The test expects the error code text to appear and the Retry button to
 * work.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popup

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoPopUpTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun inlineErrorShowsItsCodeAndRetryRunsTheHandler() {
        val state = CocoPopUpHostState()
        var retries = 0
        compose.setContent { CocoPopUp(state) }
        CoroutineScope(Dispatchers.Unconfined).launch {
            state.showInlineError(
                headlineText = UiText.DynamicString("Oops"),
                errorCode = UiText.DynamicString("E42"),
                primaryButtonText = UiText.DynamicString("Retry"),
                onPrimaryButtonClick = { retries++ },
            )
        }
        compose.onNodeWithText("E42").assertExists()
        compose.onNodeWithText("Retry").performClick()
        // One tap on Retry calls onPrimaryButtonClick exactly once.
        assertEquals(1, retries)
    }
}

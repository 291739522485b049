package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpData.LoadingConfirmation.State
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoConfirmationTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun animationEndIsReportedOnceAcrossRecompositions() {
        var headline by mutableStateOf("Saved")
        var ends = 0
        compose.setContent {
            AppTheme { CocoConfirmationBase(headlineText = headline, onAnimationEnd = { ends++ }) }
        }
        compose.waitUntil(timeoutMillis = 10_000) { ends > 0 }
        headline = "Saved again"
        compose.waitForIdle()
        assertEquals(1, ends)
    }

    @Test
    fun newLoadingPhaseHidesPreviousConfirmationButton() {
        val state = MutableStateFlow<State>(
            State.Confirmation(
                headlineText = UiText.DynamicString("Done"),
                buttonText = UiText.DynamicString("Close"),
                onButtonClick = {}
            )
        )
        compose.mainClock.autoAdvance = false
        compose.setContent { AppTheme { CocoLoadingConfirmation(state) } }
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Close").assertExists()

        state.value = State.Loading(UiText.DynamicString("Sending"))
        compose.mainClock.advanceTimeByFrame()
        compose.onNodeWithText("Sending").assertExists()
        compose.onNodeWithText("Close").assertDoesNotExist()
    }
}

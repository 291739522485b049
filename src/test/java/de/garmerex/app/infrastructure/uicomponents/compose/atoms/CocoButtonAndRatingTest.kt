package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoTertiaryAction
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoButtonAndRatingTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun standardButtonClicksOnlyWhenEnabled() {
        var state by mutableStateHolder<ButtonState>(ButtonState.Loading)
        var clicks = 0
        compose.setContent {
            AppTheme { CocoStandardButton(testTagPrefix = "pay", text = "Pay", state = state, isPrimary = true, onClick = { clicks++ }) }
        }
        compose.onNodeWithTag("pay_StandardButton").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
        state = ButtonState.Enabled
        compose.onNodeWithTag("pay_StandardButton").performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledTertiaryActionIgnoresTaps() {
        var clicks = 0
        compose.setContent {
            AppTheme {
                CocoTertiaryAction(
                    testTagPrefix = "more",
                    text = "More",
                    icon = ColorPainter(Color.Black),
                    onClick = { clicks++ },
                    enabled = false
                )
            }
        }
        compose.onNodeWithTag("more_TertiaryAction").performClick()
        assertEquals(0, clicks)
    }

    private fun <T> mutableStateHolder(initial: T) = androidx.compose.runtime.mutableStateOf(initial)
}

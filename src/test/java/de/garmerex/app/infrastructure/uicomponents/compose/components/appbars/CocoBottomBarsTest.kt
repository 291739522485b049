/*
 * Renders CocoBottomBars under Robolectric from a CocoComponentHostState set up with a two-button
 * sticky bar, then taps the secondary button and checks that only its handler ran. The state is
 * set up before setContent, so the bar is in place when the first composition runs. The back
 * handler is passed as null.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.appbars

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoBottomBarsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun twoStickyButtonsClickThroughToTheirOwnHandlers() {
        var primary = 0
        var secondary = 0
        val state = CocoComponentHostState<CocoBottomBar>()
        state.setup(
            CocoBottomBar.StickyButtons.Two(
                primaryButtonText = UiText.DynamicString("Confirm"),
                secondaryButtonText = UiText.DynamicString("Cancel"),
                onPrimaryButtonClick = { primary++ },
                onSecondaryButtonClick = { secondary++ },
            ),
        )
        compose.setContent { AppTheme { CocoBottomBars(state, onBackPressed = null) } }

        compose.onNodeWithText("Cancel").performClick()
        // Pairing the two counters compares both in one assertion: 0 to 1 means the Cancel tap
        // reached onSecondaryButtonClick and left onPrimaryButtonClick untouched.
        assertEquals(0 to 1, primary to secondary)
    }
}

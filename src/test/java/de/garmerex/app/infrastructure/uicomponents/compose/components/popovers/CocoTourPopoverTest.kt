/*
 * Walks CocoTourPopover through a two-page tour driven by a PagerState with 2 pages. The button
 * shows the next text on the first page and the done text on the last. Each callback appends to
 * events, so the test can check their order.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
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
class CocoTourPopoverTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun buttonStepsToTheNextPageAndFinishesOnTheLastWithTheDoneText() {
        val events = mutableListOf<String>()
        compose.setContent {
            AppTheme {
                CocoTourPopover(
                    content = listOf(CoCoPopoverContent("First", "Body one"), CoCoPopoverContent("Second", "Body two")),
                    buttonText = CocoTourPopoverButtonText(nextText = "Next", doneText = "Done"),
                    onButtonClicked = { events += "done" },
                    onNextClicked = { events += "next:$it" },
                    onCloseClicked = { events += "close" },
                    pagerState = rememberPagerState { 2 },
                )
            }
        }
        compose.onNodeWithText("Body one", useUnmergedTree = true).assertExists()
        // Pressing Next on the first page reports 1 through onNextClicked and moves the pager, so
        // the second body appears.
        compose.onNodeWithText("Next", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Body two", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Done", useUnmergedTree = true).performClick()
        // Close was never pressed, so only the next and done events appear, in that order.
        assertEquals(listOf("next:1", "done"), events)
    }
}

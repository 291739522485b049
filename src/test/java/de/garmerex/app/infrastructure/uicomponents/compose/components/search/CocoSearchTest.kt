/*
 * Drives CocoSearch with its text held in Compose state, and logs onSearch and onClear with the
 * text current at each call. The test expects the clear icon only while the text is non-empty. It
 * also expects cancel to leave the text in place and clearing to empty the text before onClear
 * runs.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoSearchTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun clearShowsOnlyWithTextAndEmptiesBeforeOnClearWhileCancelKeepsTheText() {
        var text by mutableStateOf("")
        val events = mutableListOf<String>()
        compose.setContent {
            AppTheme {
                CocoSearch(
                    text = text,
                    onTextChanged = { text = it },
                    cancelable = true,
                    onSearch = { events += "search:$text" },
                    onClear = { events += "clear:$text" },
                )
            }
        }
        compose.onNodeWithTag("clear", useUnmergedTree = true).assertDoesNotExist()
        // The input field is found by its set-text action rather than by a tag.
        compose.onNode(hasSetTextAction(), useUnmergedTree = true).performTextInput("iban")
        assertEquals("iban", text)
        // Cancel keeps the typed text, so the clear icon is still present for the next tap.
        compose.onNodeWithTag("cancel", useUnmergedTree = true).performClick()
        compose.onNodeWithTag("clear", useUnmergedTree = true).performClick()
        compose.onNodeWithTag("clear", useUnmergedTree = true).assertDoesNotExist()
        // 'clear:' with nothing after the colon shows the text was already empty when onClear ran,
        // and a search event with the typed text comes before it.
        assertEquals(listOf("search:iban", "clear:"), events)
    }
}

/*
 * Checks the deprecated CocoTextInput for typed text and its clear icon. The icon is absent while
 * the field holds 'abc' but is unfocused, and is expected once the click has focused the field.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoTextInputTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun typingReportsTextAndClearIconEmptiesFocusedField() {
        var text by mutableStateOf("abc")
        compose.setContent {
            AppTheme {
                @Suppress("DEPRECATION")
                CocoTextInput(text = text, onTextChange = { text = it }, label = "Label")
            }
        }
        compose.onNodeWithTag("clearText").assertDoesNotExist()
        val field = compose.onNode(hasSetTextAction())
        field.performClick()
        // The newline in the replacement is dropped before onTextChange, so 'a\nb' arrives as
        // 'ab'.
        field.performTextReplacement("a\nb")
        assertEquals("ab", text)
        compose.onNodeWithTag("clearText").performClick()
        // Tapping clearText sends an empty string through onTextChange.
        assertEquals("", text)
    }
}

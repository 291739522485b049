package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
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
        field.performTextReplacement("a\nb")
        assertEquals("ab", text)
        compose.onNodeWithTag("clearText").performClick()
        assertEquals("", text)
    }

    @Test
    fun fullWidthFieldWithSuffixIsLaidOut() {
        val value = TextFieldValue("12")
        compose.setContent {
            AppTheme {
                BasicTextField(
                    value = value,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    decorationBox = { innerTextField ->
                        CocoDecorationBox(
                            value = value,
                            content = innerTextField,
                            label = "Amount",
                            placeholder = null,
                            helperText = null,
                            valueLabel = null,
                            value2 = null,
                            enabled = true,
                            isError = false,
                            errorMessage = null,
                            suffix = "EUR",
                            labelSpacing = 28.dp,
                            focused = false,
                            type = Type.DEFAULT,
                            hasLeading = false,
                            hasTrailing = false,
                            icon = {}
                        )
                    }
                )
            }
        }
        compose.onNodeWithTag("suffix", useUnmergedTree = true).assertIsDisplayed()
    }
}

/*
 * Renders two CocoChatDialog messages. It checks that long text stays cut until "read more" is
 * tapped and that blank text renders no dialog.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoChatDialogTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun longTextIsCutAfterMaxCharsUntilReadMoreIsTappedAndBlankTextShowsNothing() {
        // The text is MAX_CHARS letters followed by "TAIL", so the tail lies past the cut.
        val long = "a".repeat(MAX_CHARS) + "TAIL"
        compose.setContent {
            AppTheme {
                CocoChatDialog(prefix = "long", message = ChatMessageType.Text(long, fromCustomer = false))
                CocoChatDialog(prefix = "blank", message = ChatMessageType.Text("  ", fromCustomer = true))
            }
        }
        // A customer message of only spaces produces no dialog node.
        compose.onNodeWithTag("blank_CustomerDialog").assertDoesNotExist()
        // A substring search of the unmerged tree finds no "TAIL" while the text is collapsed.
        compose.onNodeWithText("TAIL", substring = true, useUnmergedTree = true).assertDoesNotExist()
        // The "read more" link is the last line of the collapsed text.
        compose.onNodeWithTag("text", useUnmergedTree = true).performTouchInput { click(Offset(2f, height - 2f)) }
        // After the tap, the full text is shown.
        compose.onNodeWithText(long, useUnmergedTree = true).assertExists()
    }
}

/*
 * Checks that CocoTextInputPassword masks the entered value and reveals it after the
 * 'passwordToggle' node is tapped. The value lives in Compose state, so each replacement goes
 * through onValueChange and comes back as the new value.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertTextEquals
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
class CocoTextInputPasswordTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun passwordIsMaskedUntilTheEyeIsTapped() {
        var value by mutableStateOf("")
        compose.setContent {
            AppTheme {
                CocoTextInputPassword(value = value, onValueChange = { value = it }, header = "Label")
            }
        }
        val field = compose.onNode(hasSetTextAction())
        field.performTextReplacement("secret")
        assertEquals("secret", value)
        // The field's text list holds the header label and the shown value. Six bullets stand for
        // the six characters of 'secret', while the stored value stays unmasked.
        field.assertTextEquals("Label", "••••••")
        compose.onNodeWithTag("passwordToggle").performClick()
        field.assertTextEquals("Label", "secret")
    }
}

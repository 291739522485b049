package de.garmerex.app.infrastructure.uicomponents.compose.components.dropdown

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoDropdownTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun errorTextIsShownInsteadOfHelperText() {
        compose.setContent {
            AppTheme {
                CocoDropdown(
                    label = "Label",
                    text = "",
                    helperText = "Hint",
                    errorText = "Invalid",
                    onClick = {}
                )
            }
        }
        compose.onNodeWithTag("helper", useUnmergedTree = true).assertTextEquals("Invalid")
    }
}

package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RadioOptionTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tappingTheRowOfAnUnselectedOptionSelectsIt() {
        compose.setContent {
            PreviewHost.AppTheme {
                var selected by remember { mutableStateOf(false) }
                RadioOption(title = "Option", selected = selected, onSelected = { selected = it })
            }
        }
        compose.onNodeWithText("Option").performClick()
        compose.onNode(isSelectable()).assertIsSelected()
    }
}

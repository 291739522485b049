/*
 * Renders LabelledRow inside the app theme with 5 items and the second selected. It checks that
 * the semantics tree exposes the label rather than the page numbers.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelledRowTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun readsOutTheLabelInPlaceOfTheShownPageNumbers() {
        compose.setContent {
            PreviewHost.AppTheme {
                // count 5 and selected 2 draw the numbers 2 and 5.
                LabelledRow(count = 5, selected = 2, colorOn = Color.Black, colorOff = Color.Gray, label = "page")
            }
        }
        // The label becomes the row's content description.
        compose.onNodeWithContentDescription("page").assertExists()
        // "2<separator>5" is drawn but cleared from the semantics (the separator is a hidden literal, "" here)
        compose.onNodeWithText("25").assertDoesNotExist()
    }
}

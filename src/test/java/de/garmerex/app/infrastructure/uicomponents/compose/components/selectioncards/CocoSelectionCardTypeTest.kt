/*
 * Checks that CocoSelectionCardType reports the tapped card through onCardClicked. selected is
 * Compose state, so the callback both feeds the assertion and recomposes the cards with the new
 * choice. The two cards share one drawable and differ only in id and title.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CocoSelectionCardTypeTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun clickedCardIsReported() {
        val one = SelectionCardType("1", R.drawable.img_accounttype_premium, "One")
        val two = SelectionCardType("2", R.drawable.img_accounttype_premium, "Two")
        var selected: SelectionCardType? by mutableStateOf(one)
        compose.setContent {
            AppTheme {
                CocoSelectionCardType(cardTypes = listOf(one, two), selectedCardType = selected, onCardClicked = { selected = it })
            }
        }
        compose.onNodeWithText("Two").performClick()
        // Tapping the 'Two' title reports the second card, which replaces the first as selected.
        assertEquals(two, selected)
    }
}

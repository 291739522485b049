/*
 * Renders two action cards with the second one selected. It checks the selection semantics and
 * that clicking a card runs that card's own item action.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
class CoCoActionCardsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun onlyTheCardAtSelectedIndexIsSelectedAndEachCardClicksItsItem() {
        val clicked = mutableListOf<String>()
        // Each item's click lambda records its own label.
        val items = listOf("A", "B").map { ActionCardItem(R.drawable.ic_arrow_up, it) { clicked += it } }
        compose.setContent { AppTheme { CoCoActionCards(items = items, selectedIndex = 1, idPrefix = "cards") } }

        // Tags follow idPrefix + "-item-" + index + "_CardOneLine". The unselected first card
        // still responds to clicks.
        compose.onNodeWithTag("cards-item-0_CardOneLine").assertIsNotSelected().performClick()
        compose.onNodeWithTag("cards-item-1_CardOneLine").assertIsSelected()
        // Only card A's action ran.
        assertEquals(listOf("A"), clicked)
    }
}

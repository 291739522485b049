/*
 * Holds a composable value that lays out a fixed group of four action cards in a column aligned to
 * the top and start, all using one drawable, with the first card selected.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.R

@Suppress("ktlint:standard:max-line-length")
internal val coCoActionCardsLambda1: @Composable () -> Unit = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Every card shares the same icon and an empty click handler, so tapping a card does
        // nothing; only the label differs.
        val cards = listOf(
            ActionCardItem(
                R.drawable.ic_symbols_uncategorised,
                "Card 1 ",
                onClick = {},
            ),
            ActionCardItem(
                R.drawable.ic_symbols_uncategorised,
                "Card 2",
                onClick = {},
            ),
            ActionCardItem(
                R.drawable.ic_symbols_uncategorised,
                "Card 3",
                onClick = {},
            ),
            ActionCardItem(
                R.drawable.ic_symbols_uncategorised,
                "Card 4",
                onClick = {},
            ),
        )

        // selectedIndex is fixed at 0 and nothing updates it, so the first card stays selected
        // whatever is tapped.
        CoCoActionCards(
            items = cards,
            selectedIndex = 0,
            idPrefix = "ActionCardsGroup",
        )
    }
}

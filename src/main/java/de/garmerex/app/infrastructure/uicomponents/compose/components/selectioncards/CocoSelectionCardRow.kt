/*
 * Renders a horizontally scrollable row of selection cards and marks the one equal to selectedCard
 * as selected. The caller owns the selection: a click only reports the card through onCardClicked
 * and then scrolls that card fully into view. The caller may pass in the scroll state to control
 * or observe scrolling.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCardSelection
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCardSelectionType
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.launch

@Composable
fun CocoSelectionCardRow(
    tagPrefix: String? = null,
    cards: List<CocoCardSelectionData>,
    selectedCard: CocoCardSelectionData?,
    cardType: CocoCardSelectionType,
    state: ScrollState = rememberScrollState(),
    onCardClicked: (card: CocoCardSelectionData) -> Unit,
) {
    // An empty list renders nothing at all, not even the edge spacers.
    if (cards.isEmpty()) return
    // IntrinsicSize.Max sets the row height to the tallest card, and fillMaxHeight on each card
    // stretches every card to that height.
    Row(
        modifier = Modifier
            .testTagWithPrefix(tagPrefix, "SelectionCardRow")
            .fillMaxWidth()
            .horizontalScroll(state)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02),
        verticalAlignment = Alignment.Top,
    ) {
        // Edge inset: spacedBy also adds its gap after this spacer, so the first card starts
        // dimension03 plus dimension02 from the scroll edge. The trailing spacer mirrors this.
        Spacer(modifier = Modifier.width(AppTheme.dimension.dimension03))

        // The remembered requester and scope are tied to each card's position in this loop, not to
        // the card itself. If the list is reordered, a position keeps its requester.
        cards.forEachIndexed { index, card ->
            val bringIntoViewRequester = remember { BringIntoViewRequester() }
            // Coroutines launched in this scope are cancelled when this card leaves the
            // composition.
            val scope = rememberCoroutineScope()
            // The selected check uses data-class equality over icon, headlineText and
            // contentDescription. Every card whose fields match selectedCard shows as selected.
            CocoCardSelection(
                modifier = Modifier
                    .fillMaxHeight()
                    .bringIntoViewRequester(bringIntoViewRequester),
                testTag = index.toString(),
                icon = card.icon,
                headlineText = card.headlineText,
                contentDescription = card.contentDescription,
                type = cardType,
                selected = card == selectedCard,
                onClick = {
                    onCardClicked(card)
                    // Scroll the clicked card fully into view
                    scope.launch {
                        // This call suspends until the enclosing horizontalScroll has scrolled the
                        // card into view. It runs after onCardClicked has already returned.
                        bringIntoViewRequester.bringIntoView()
                    }
                },
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.dimension.dimension03))
    }
}

@Preview
@Composable
fun CocoSelectionCardRowSingle() {
    AppTheme {
    }
}
@Preview
@Composable
fun CocoSelectionCardRowMultiline() {
    AppTheme {
    }
}

/*
 * Renders a horizontally scrolling row of selection cards, one per entry of cardTypes, and marks
 * the card equal to selectedCardType as selected. The composable keeps no selection of its own. A
 * click only reports the card to onCardClicked, so the caller must update selectedCardType for the
 * highlight to move.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoSelectionMenu
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoSelectionCardType(
    testTagPrefix: String? = null,
    cardTypes: List<SelectionCardType>,
    selectedCardType: SelectionCardType?,
    onCardClicked: (cardType: SelectionCardType) -> Unit,
) {
    val modifier = Modifier.testTagWithPrefix(testTagPrefix, "SelectionCardType")
    LazyRow(
        modifier = modifier
    ) {
        // Item keys come from card.id, so ids must be unique within cardTypes because LazyRow
        // rejects duplicate keys.
        itemsIndexed(
            items = cardTypes,
            key = { _, card -> card.id },
        ) { index, cardType ->
            when (index) {
                // Only the first item adds a leading dimension03 inset. The gaps between cards
                // come from the trailing spacer that each item adds.
                0 -> {
                    Spacer(
                        modifier = Modifier.width(width = AppTheme.dimension.dimension03)
                    )
                }
            }
            // A null selectedCardType leaves every card unselected.
            val isSelected = (cardType == selectedCardType)
            CocoSelectionMenu(
                testTagPrefix = index.toString(),
                imagePainter = painterResource(cardType.thumbnailResId),
                contentDescription = cardType.iconContentDescription,
                text = cardType.label,
                selected = isSelected,
                onClick = { onCardClicked(cardType) }
            )
            // For three cards the row reads inset03, card, gap02, card, gap02, card, inset03. A
            // single card gets dimension03 on both sides, since index 0 is also lastIndex.
            val scpacerWidth = when (index) {
                cardTypes.lastIndex -> AppTheme.dimension.dimension03
                else -> AppTheme.dimension.dimension02
            }
            Spacer(
                modifier = Modifier.width(width = scpacerWidth)
            )
        }
    }
}

@Preview
@Composable
fun PreviewCocoSelectionCardType() {
    // The preview content is CocoSelectionCardTypeLambda1.
    AppTheme {
        CocoSelectionCardTypeLambda1()
    }
}

/*
 * Shows a horizontally scrolling row of month/year choice buttons, highlights the card equal to
 * selectedCard and reports taps through onCardSelected. The caller holds the selection and must
 * pass the new selectedCard back for the highlight to move.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoActionButtonMonthYear
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewLanguage as PreviewWithLocales

@Composable
fun CocoActionMenuChoiceButton(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    cards: List<CardActionMenuChoice>,
    selectedCard: CardActionMenuChoice?,
    onCardSelected: (CardActionMenuChoice) -> Unit,
) {
    LazyRow(modifier = modifier.testTagWithPrefix(testTagPrefix, "ActionMenuChoiceButton")) {
        // Items are keyed by card.id, so ids must be unique within cards; Compose rejects
        // duplicate keys.
        itemsIndexed(
            cards,
            key = { _, card -> card.id }
        ) { index, item ->
            Spacer(modifier = Modifier.width(AppTheme.dimension.dimension06))
            CocoActionButtonMonthYear(
                testTagPrefix = index.toString(),
                monthText = item.monthText,
                yearText = item.yearText,
                selected = item == selectedCard,
                isEnabled = item.enabled,
            ) {
                onCardSelected(item)
            }
        }
    }
}

@PreviewWithLocales
@Composable
fun CocoActionMenuChoiceButtonPreview() {
    AppTheme {
        // The preview marks the first of four cards as selected.
        CocoActionMenuChoiceButton(
            cards = listOf(
                cardActionSeparationCard0000,
                cardActionSeparationCard1111,
                cardActionSeparationCard2222,
                cardActionSeparationCard3333
            ),
            selectedCard = cardActionSeparationCard0000,
            onCardSelected = {}
        )
    }
}

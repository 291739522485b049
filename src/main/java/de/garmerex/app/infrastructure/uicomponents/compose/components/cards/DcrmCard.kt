/*
 * Bundles a card's headline, description and button label with callbacks for its button and more
 * action.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

data class DcrmCard(
    val headline: String,
    val description: String,
    val buttonTitle: String,
    val onButtonClicked: () -> Unit,
    val onMoreClicked: () -> Unit
)

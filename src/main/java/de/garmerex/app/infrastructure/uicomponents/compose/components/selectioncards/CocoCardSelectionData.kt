/*
 * Holds the icon, headline and optional accessibility description for one selection card.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.ui.graphics.painter.Painter

data class CocoCardSelectionData(
    val icon: Painter,
    val headlineText: String,
    val contentDescription: String? = null,
)

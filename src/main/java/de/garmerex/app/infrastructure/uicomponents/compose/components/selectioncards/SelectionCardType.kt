/*
 * Immutable data class for one selectable card: id, thumbnail drawable, label, optional icon
 * description.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

data class SelectionCardType(
    val id: String,
    val thumbnailResId: Int,
    val label: String,
    val iconContentDescription: String? = null,
)

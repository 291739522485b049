package de.garmerex.app.infrastructure.uicomponents.compose.components.chips

/**
 * A chip of the filter and choice rows: a data class, so chips with an equal name compare equal.
 */
public data class CocoChip(
    val name: String
)

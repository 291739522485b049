/*
 * Data class pairing a chip name with an Int icon identifier.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.chips

public data class CocoIconChip(
    val name: String,
    val iconId: Int
)

package de.garmerex.app.infrastructure.uicomponents.compose.atoms

/** The look of a selection card. */
enum class CocoCardSelectionType {
    OUTLINED,
    FILLED,
}

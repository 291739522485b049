package de.garmerex.app.infrastructure.uicomponents.compose.atoms

/** The state a CocoToggle shows: switched on, switched off, or a loading spinner in its place. */
enum class ToggleState {
    On,
    Off,
    Loading,
}

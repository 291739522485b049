package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

/** The phase of a text input that drives the label and colour animations. */
enum class InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}

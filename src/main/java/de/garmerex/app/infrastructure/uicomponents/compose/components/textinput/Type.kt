package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

/** The layout variant of a text input: plain, with helper text, or with a value line, each with an error form. */
enum class Type {
    DEFAULT,
    DEFAULT_ERROR,
    DEFAULT_ERROR_MESSAGE,
    HELPER,
    HELPER_ERROR,
    VALUE,
    VALUE_ERROR,
}

package app.ui

/** What the process bar shows for a [TanDetails] action. */
enum class TanSource {
    DEFAULT,
    ICON,
    BUTTON,
    LOADING,
    CUSTOM,
    NONE,
}

package app.ui

/** What the process bar shows for a [TanDetails] action (written from its callers: the entries they name). */
enum class TanSource {
    DEFAULT,
    ICON,
    BUTTON,
    LOADING,
    CUSTOM,
    NONE,
}

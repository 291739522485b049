package app.ui

/** The app's language choice as LocaleResolver reads it. */
enum class ListItemKind {
    DEFAULT,
    FALLBACK
}

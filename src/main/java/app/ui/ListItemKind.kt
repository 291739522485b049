package app.ui

/** The app's language choice as LocaleResolver reads it; the language names themselves stand nowhere in the tree. */
enum class ListItemKind {
    DEFAULT,
    FALLBACK
}

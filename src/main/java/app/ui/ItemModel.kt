package app.ui

/** The stored times that RatingPromptPolicy checks, keyed by name in the preferences. */
enum class ItemModel {
    ACTIVITY,
    CONFIG,
}

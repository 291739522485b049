package app.ui

/** Written from its caller (SessionTimeoutPolicy): the stored times it checks, keyed by name in the preferences. */
enum class ItemModel {
    ACTIVITY,
    CONFIG,
}

package app.ui

/**
 * The app's theme choice, stored by name and applied by [ThemeSettings]: PRIMARY is the light theme,
 * SECONDARY the dark one, TERTIARY follows the system.
 */
enum class ActionType {
    PRIMARY, SECONDARY, TERTIARY,

    /** A CMS link type that names none of these (ContentRepository's fallback). */
    UNKNOWN;

    companion object {
        @JvmField val Light = PRIMARY
        @JvmField val Dark = SECONDARY
        @JvmField val fallback = TERTIARY

        fun fromName(name: String): ActionType = valueOf(name)
    }
}

package app.ui

/** The app.ui button look that buttonColors/buttonBorder/contentColor switch on. */
enum class ButtonStyle {
    PRIMARY,
    OUTLINED,
    OUTLINED_VARIANT,
    TEXT,
    TEXT_VARIANT,
}

/** The same style under the name the container's process bar uses. */
typealias ButtonStyle2 = ButtonStyle

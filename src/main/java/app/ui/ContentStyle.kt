package app.ui

// The text style that a CMS content entry names (ContentRepository maps the style names onto these).
enum class ContentStyle {
    NEUTRAL,
    PRIMARY,
    SECONDARY,
    ACCENT,
    HIGHLIGHT,
    INFO,
    MUTED,
    SUCCESS,
    WARNING,
    ERROR,
    CRITICAL
}

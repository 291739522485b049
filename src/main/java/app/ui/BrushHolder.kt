package app.ui

/** The side a pager arrow points to, or none. */
enum class BrushHolder {
    DEFAULT,
    START,
    END,
}

package app.ui

/** The side a pager arrow points to, or none (written from its callers: the entries they name). */
enum class BrushHolder {
    DEFAULT,
    START,
    END,
}

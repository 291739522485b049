package app.ui

/** Which page a [DisplayConfig] belongs to. */
enum class PageKind {
    NONE,
    ACCOUNT,
    PAGE_ONE,
    PAGE_TWO,
    PAGE_THREE,
    PAGE_FOUR,
    PAGE_FIVE,
}

package app.ui

// The level of a CMS notice (news/decommission content) and the kind of screen it opens.
enum class ContentPriority {
    CRITICAL,
    HIGH,
    NORMAL,
    CONTENT,
    COLLECTION
}

/*
 * Holds a name, a list of ListItemKind values and one separate kind.
 */
package app.ui

/**
 * As a data class, equality compares all three properties.
 */
data class Route(
    val name: String,
    val items: List<ListItemKind>,
    val kind: ListItemKind,
)

/*
 * Holds a menu entry's string id, title and integer icon as a value.
 */
package app.ui

data class MenuItem2(
    val id: String,
    val title: String,
    val icon: Int,
)

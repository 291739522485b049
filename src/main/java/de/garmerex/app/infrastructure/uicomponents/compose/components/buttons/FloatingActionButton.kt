/*
 * Sealed type with two floating action button variants, each with a click callback; Chat adds
 * optional seconds, an unread flag, and warnAt.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

sealed class FloatingActionButton {
    data class Location(val onClick: () -> Unit) : FloatingActionButton()
    data class Chat(
        val timeInSeconds: Int? = null,
        val unreadMessage: Boolean = false,
        val warnAt: Int = Int.MIN_VALUE,
        val onClick: () -> Unit
    ) : FloatingActionButton()
}

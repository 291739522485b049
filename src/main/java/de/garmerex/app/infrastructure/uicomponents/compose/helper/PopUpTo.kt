/*
 * Holds a route to pop back to and an inclusive flag.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

data class PopUpTo(
    val route: String,
    val inclusive: Boolean = false,
)

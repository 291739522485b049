/*
 * Immutable value holding a route, title and dismissible flag; isFinished defaults to false.
 */
package app.ui

data class NavigationState(val route: NoticeBanner, val title: String, val dismissible: Boolean, val isFinished: Boolean = false)

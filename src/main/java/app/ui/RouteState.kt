/*
 * Groups a route with its name, label, hint and observable editable text input.
 */
package app.ui

import androidx.compose.runtime.MutableState

data class RouteState(
    val route: NoticeBanner,
    val name: String,
    val input: MutableState<String>,
    val label: String,
    val hint: String,
)

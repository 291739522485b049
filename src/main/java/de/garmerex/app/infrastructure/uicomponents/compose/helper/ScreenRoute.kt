/*
 * Describes a navigation destination by its route template, URI prefix and deep links.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.navigation.NavDeepLink

interface ScreenRoute<T> {

    val route: String

    val uri: String

    val baseDeepLink: List<NavDeepLink>

}

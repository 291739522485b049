/*
 * Models a destination without arguments. Its route is used as-is for navigation and is appended
 * to the URI prefix for both the deep-link pattern and the concrete Uri. The PopUpTo overload
 * builds NavOptions and passes them to the plain overload.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import android.net.Uri
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navDeepLink

abstract class ScreenRouteWithoutArg(
    override val route: String,
    override val uri: String = "deeplink://"
) : ScreenRoute<Any?> {

    override val baseDeepLink: List<NavDeepLink>
        get() = listOf(navDeepLink {
            uriPattern = "$uri$route"
        })

    fun asDeepLink(): Uri = Uri.parse("$uri$route")

    fun navigate(navHostController: NavHostController, navOptions: NavOptions? = null) =
        navHostController.navigate(route, navOptions)

    fun navigate(navHostController: NavHostController, popUpTo: PopUpTo? = null, cleanBackStack: Boolean = false) {
        navigate(navHostController, buildNavOptions(navHostController, popUpTo, cleanBackStack))
    }
}

/*
 * Builds Navigation routes for screens that take one query argument: the route pattern declares a
 * placeholder, deep links prefix it with the uri scheme, and navigate fills it with the
 * URI-encoded toString of the argument, building NavOptions through buildNavOptions when given
 * popUpTo or cleanBackStack.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import android.net.Uri
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navDeepLink

abstract class ScreenRouteWithArg<T>(val path: String, override val uri: String = "deeplink://") : ScreenRoute<T> {

    val argumentName: String = "argument"

    /**
     * For path "detail" this yields "detail?argument={argument}".
     */
    override val route: String = "$path?$argumentName={$argumentName}"

    override val baseDeepLink: List<NavDeepLink>
        get() = listOf(navDeepLink {
            uriPattern = "$uri$route"
        })

    fun asDeepLink(argument: T): Uri = Uri.parse("$uri$path?$argumentName=${Uri.encode(argument.toString())}")

    /**
     * This method's own T shadows the class's T, so any argument type is accepted here.
     */
    fun <T> navigate(navHostController: NavHostController, argument: T, navOptions: NavOptions? = null) =
        navHostController.navigate(
            path
                    + "?$argumentName="
                    + Uri.encode(argument.toString()), navOptions
        )

    fun navigate(
        navHostController: NavHostController,
        argument: T,
        popUpTo: PopUpTo? = null,
        cleanBackStack: Boolean = false,
    ) {
        navigate(navHostController, argument, buildNavOptions(navHostController, popUpTo, cleanBackStack))
    }
}

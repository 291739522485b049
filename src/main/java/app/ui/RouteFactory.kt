/*
 * Builds HttpRequest values in three ways: from a method and a PathHolder or a raw path string
 * plus named parameters, or from Options.
 */
package app.ui

import kotlin.Pair

interface RouteFactory {

    fun createScreen(
        method: HttpMethod,
        path: PathHolder,
        params: List<Pair<String, Any?>>
    ): HttpRequest

    fun createDialog(options: Options): HttpRequest

    fun createScreenForRoute(
        method: HttpMethod,
        path: String,
        params: List<Pair<String, Any?>>
    ): HttpRequest
}

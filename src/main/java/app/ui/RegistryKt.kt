/*
 * Top-level shortcuts that pass every argument straight to a NavigationHandler3, adding empty
 * arguments and false flags as defaults.
 */
package app.ui

fun createRoute(
    navRoot: NavigationHandler3,
    roots: String,
    requireColon: Boolean = false,
    args: Map<String, Any?> = emptyMap()
): AnalyticsEvent = navRoot.createRoute(roots, requireColon, args)

fun navigate(
    navRoot: NavigationHandler3,
    definition: AnalyticsEvent,
    args: Map<String, Any?> = emptyMap(),
    navigateToParent: Boolean = false
) {
    navRoot.navigate(definition, args, navigateToParent)
}

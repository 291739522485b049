/*
 * Builds navigation routes and navigates to them, optionally as dialogs.
 */
package app.ui

interface NavigationHandler3
{
    // Takes params before isDialog, the reverse of createRoute's parameter order.
    fun navigate(route: AnalyticsEvent, params: Map<String, Any?>, isDialog: Boolean)

    fun createRoute(route: String, isDialog: Boolean, params: Map<String, Any?>): AnalyticsEvent
}

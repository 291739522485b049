/*
 * Declares a contract for logging an event with its login state, category, optional action and
 * parameters.
 */
package app.ui

interface AnalyticsLogger {
    fun logEvent(state: LoginState, category: String, action: String?, params: Map<String, Any>)
}

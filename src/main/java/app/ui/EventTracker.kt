/*
 * Contract for recording an event by category and action, with an optional parameter map.
 */
package app.ui

interface EventTracker {

    fun trackEvent(category: String, action: String, params: Map<String, Any>?)
}

package app.ui

/**
 * An analytics event, made of an event name and a map of parameters.
 */
data class AnalyticsEvent(
    val eventName: String,
    var params: Map<String, Any?> = emptyMap()
)

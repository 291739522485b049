package app.ui

// Written from its callers (PushNotificationDecisionReceiver; LinkApi extends it): the analytics events of the
// push decision.
interface PhotoTanErrorCallback {
    fun createEvent(name: String): AnalyticsEvent

    fun sendEvent(event: AnalyticsEvent, params: Map<String, Any>)
}

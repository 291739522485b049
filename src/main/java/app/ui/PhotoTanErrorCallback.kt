package app.ui

// Written from its callers (PushNotificationDecisionReceiver; LinkApi extends it): the analytics events of the
// push decision.
interface PhotoTanErrorCallback {
    fun createEvent(name: String): AnalyticsEvent

    fun sendEvent(event: AnalyticsEvent, params: Map<String, Any>)

    /** The user approved or declined on [screenName] (written from TransactionViewModel; AnalyticsReporter reports it). */
    fun onPhotoTanConfirmed(confirmed: Boolean, screenName: String) {}
}

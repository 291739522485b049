package app.ui

// The analytics events of the push decision.
interface PhotoTanErrorCallback {
    fun createEvent(name: String): AnalyticsEvent

    fun sendEvent(event: AnalyticsEvent, params: Map<String, Any>)

    /** The user approved or declined on [screenName] (AnalyticsReporter reports it). */
    fun onPhotoTanConfirmed(confirmed: Boolean, screenName: String) {}
}

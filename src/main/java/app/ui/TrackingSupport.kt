package app.ui

import timber.log.Timber

// The static form of the screen-event tracking call (PhotoTanViewModel8): the event is logged.
object TrackingSupport {
    @JvmStatic
    fun track(tracker: Any?, event: LoginState, screen: String, vararg rest: Any?) {
        Timber.d("%s: %s", screen, event)
    }
}

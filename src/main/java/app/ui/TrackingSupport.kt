package app.ui

import timber.log.Timber

// Written from its caller (PhotoTanViewModel8): the static form of the screen-event tracking call. The tracking
// service stands nowhere in the tree, so the event is logged.
object TrackingSupport {
    @JvmStatic
    fun track(tracker: Any?, event: LoginState, screen: String, vararg rest: Any?) {
        Timber.d("%s: %s", screen, event)
    }
}

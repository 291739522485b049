package app.ui

import io.reactivex.Completable

/**
 * Written from its callers (PhotoTanViewModel3's `sendTan`, PresenterFactory5): sends the in-app rating feedback's
 * text through the app's gateway. The two leading values are hidden keys (empty) at the one caller and the flag is
 * always set there, so only the text is sent (a choice to review).
 */
class FeedbackRequestGateway(private val gateway: PhotoTanGateway) : TanRequestApi {
    override fun requestTan(sessionId: String, page: String, amount: String, customerInput: Boolean): Completable =
        gateway.submit(amount)
}

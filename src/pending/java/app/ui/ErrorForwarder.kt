/*
 * Error callback that wraps each throwable in ErrorHolder, emits it on the receiver dispatcher's
 * status subject, then logs a warning.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.PushNotificationDecisionReceiver
import timber.log.Timber

class ErrorForwarder(private val receiver: PushNotificationDecisionReceiver) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        receiver.dispatcher().statusSubject().onNext(ErrorHolder(error))
        Timber.w(error)
    }
}

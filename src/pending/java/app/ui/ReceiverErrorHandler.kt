/*
 * Handles an error for PushNotificationDecisionReceiver. It pushes StateError into the decision
 * repository's subject, then logs the throwable at warning level with Timber and returns Unit.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.PushNotificationDecisionReceiver
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class ReceiverErrorHandler(@JvmField val owner: PushNotificationDecisionReceiver) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(error: Any?): Any? = dispatch(560251, error)

    // Routes a call by its selector; unknown selectors yield null.
    fun dispatch(selector: Int, vararg params: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                // A non-Throwable argument fails this cast before anything is emitted or logged.
                val error = params[0] as Throwable
                PushNotificationDecisionReceiver.getDecisionRepository(owner)
                    .decisionSubject()
                    .onNext(StateError)
                Timber.w(error)
                Unit
            }

            else -> null
        }
}

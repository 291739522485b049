/*
 * Reacts to a subscription by emitting true on the decision receiver's boolean event stream; the
 * Disposable argument is not used.
 */
package app.ui

import de.garmerex.phototan.infrastructure.service.PushNotificationDecisionReceiver
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

class PushDecisionSubscriber(val decisionReceiver: PushNotificationDecisionReceiver) : Function1<Disposable, Unit> {
    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()

        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4017 -> {
                val decision = true
                // The stream is reached through a static accessor given this receiver, and each
                // invocation emits one true value, so repeated subscriptions emit it repeatedly.
                PushNotificationDecisionReceiver.accessDecisionStore(decisionReceiver).booleanEvents.onNext(decision)
                return Unit
            }

            else -> {}
        }

        return null
    }

    override fun invoke(p1: Disposable) {
        dispatch( 277983, p1)
    }

    fun dispatch( cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl( cmd, *args)
    }

}

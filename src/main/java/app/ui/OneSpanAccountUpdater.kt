/*
 * Starts account activation by passing a copy of the given OneSpan account, with its one-time flag
 * replaced, to the repository's delete call. It returns the resulting Completable, which is
 * subscribed on the IO scheduler. startActivation forwards its arguments to dispatch and casts the
 * result back.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OneSpanAccountUpdater(@JvmField val service: OneSpanAccountRepository) :
    AccountActivator {

    companion object {
        const val BUFFER_SIZE = 8
    }

    override fun startActivation(oneSpanAccount: OneSpanAccount, isOneTimeActivation: Boolean): Completable {
        return dispatch(365049, oneSpanAccount, isOneTimeActivation) as Completable
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00001f7f -> {
            val account = args[0] as OneSpanAccount
            val isOneTimeActivation = args[1] as Boolean
            // The data-class copy leaves the caller's account unchanged; only the copy carries the
            // new one-time flag.
            val completable: Completable = service.delete(
                account.copy(
                    oneTimeActivation = isOneTimeActivation
                )
            ).subscribeOn(Schedulers.io())
            // Nothing runs until a caller subscribes, and the work then starts on an IO thread.
            completable
        }
        else -> null
    }
}

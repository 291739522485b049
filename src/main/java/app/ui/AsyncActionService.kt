/*
 * Confirms a signature through the wrapped service, subscribed on the IO scheduler, and also
 * reaches that call through indexed dispatch.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class AsyncActionService(
    private val service: PushTanService
) : TransactionConfirmer {
    override fun confirm(signature: String): Completable {
        return service.confirmTransaction(signature).subscribeOn(
            Schedulers.io()
        )
    }

    // Routes an indexed call to the matching member
    fun dispatch(i: Int, vararg os: Any?): Any? = when (i % 8302) {
        // Any index leaving remainder 8007, such as 8007 or 16309, casts the first argument to
        // String.
        8007 -> confirm(os[0] as String)
        else -> null
    }
}

/*
 * Implements PhotoTanGateway2 verification by deleting the given address through the account
 * repository on the IO scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SyncRepository2(
    val api: OneSpanAccountRepository,
    @JvmField val timeout: ObservableState<Long>
) : PhotoTanGateway2 {

    override fun verify(address: String?): Completable {
        // A null address throws as soon as verify is called, before subscription.
        return api.deleteById(address!!)
            .doOnComplete(ResetCounterAction(this))
            .subscribeOn(Schedulers.io())
    }
}

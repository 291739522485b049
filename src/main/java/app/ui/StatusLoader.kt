/*
 * Fetches all registered accounts from the repository, maps them through an
 * AccountAvailabilityCheck bound to this loader into one Boolean, and subscribes on the IO
 * scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StatusLoader(
    val activationFlagGate: ActiveCheck,
    private val registrationWatcher: OneSpanAccountRepository,
) : ConfirmGate {

    override fun loadActiveGate(): Single<Boolean> {
        val accounts = registrationWatcher.loadAll()
        return accounts
            .map(AccountAvailabilityCheck(this))
            .subscribeOn(Schedulers.io())
    }
}

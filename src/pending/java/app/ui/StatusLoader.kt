package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class StatusLoader(
    private val activationFlagGate: ActiveCheck,
    private val registrationWatcher: OneSpanAccountRepository,
) : InfoSourceGate {

    override fun loadActiveGate(): Single<Boolean> {
        val accounts = registrationWatcher.loadAll()
        return accounts
            .map(AccountAvailabilityCheck(this))
            .subscribeOn(Schedulers.io())
    }
}

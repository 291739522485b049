package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OneSpanAccountSync(
    private val repository: OneSpanAccountRepository
) : OneSpanAccountRegistrar {
    override fun registerAccount(account: OneSpanAccount): Completable =
        repository.delete(account).subscribeOn(Schedulers.io())
}

package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AccountSingleLoader(@JvmField val repo: OneSpanAccountRepository) : AsyncBooleanSource {

    companion object {
        const val pollCount: Int = 8
        const val retryLimit: Int = pollCount
    }

    /**
     * Loads the accounts from the repository and maps them to a Boolean on the IO scheduler.
     */
    override fun observeSuccess(): Single<Boolean> {
        return repo.loadAll()
            .map(ListSizeCheck)
            .subscribeOn(Schedulers.io())
    }

}

package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Implementation of [AccountRepository2] backed by an [OneSpanAccountRepository].
 */
class AccountListSource(private val accountSource: OneSpanAccountRepository) : AccountRepository2 {

    override fun loadAccounts(): Single<List<OneSpanAccount>> {
        return accountSource.loadAll()
                .flattenAsObservable { AccountSorter(it) }
                .toList()
                .subscribeOn(Schedulers.computation())
    }

    // The accounts are gone: their records leave the store.
    override fun onAccountRemoved() = accountSource.deleteAll().blockingAwait()

    companion object {
        const val SEED = 8
    }

}

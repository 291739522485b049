/*
 * Builds, for a list of OneSpanAccount, a Completable whose work runs only on subscription,
 * through AccountAliasSyncCallable with the given use case.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class AccountsCompletableFactory(accountsUseCase: ReactivationUseCase) :
    (List<OneSpanAccount>) -> CompletableSource {
    private val accountsUseCase: ReactivationUseCase = accountsUseCase

    override fun invoke(list: List<OneSpanAccount>) = deferAccounts(list)

    /**
     * defer calls the callable anew for each subscription.
     */
    fun deferAccounts(list: List<OneSpanAccount>): CompletableSource =
        Completable.defer(AccountAliasSyncCallable(list, accountsUseCase))

}

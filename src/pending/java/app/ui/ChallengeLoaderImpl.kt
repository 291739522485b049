/*
 * Loads accounts on the IO scheduler and maps the list into one IdParcelable through
 * AccountListSelector, which is given this loader.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChallengeLoaderImpl(
    val repository: AccountRepository2,
    val scheduler: Dispatcher,
    val config: Dispatcher5
) : SingleProvider3 {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Errors from loadAccounts or from the mapping reach subscribers as the Single's error.
     */
    override fun fetchSingle(): Single<IdParcelable> =
        repository
            .loadAccounts()
            .map(ResultMapper(AccountListSelector(this)))
            .subscribeOn(Schedulers.io())

}

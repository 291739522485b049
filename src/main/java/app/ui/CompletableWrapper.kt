/*
 * Adapts the account service's loading call to the Initializer contract and subscribes it on the
 * RxJava io scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.ui.AccountService
import app.ui.Initializer

class CompletableWrapper (val accountService: AccountService): Initializer {

    override fun initialize(shouldClear: Boolean): Completable {
        return accountService.setLoading(shouldClear).subscribeOn(Schedulers.io())
    }
}

/*
 * Exposes the account session reset as a Completable that subscribes on the RxJava io scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class SyncCompletable(val session: AccountService) : CompletableProvider5 {
    override fun completable(): Completable {
        return session.reset().subscribeOn(Schedulers.io())
    }
}

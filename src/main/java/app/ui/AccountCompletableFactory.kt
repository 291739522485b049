/*
 * Turns an account into a Completable that runs an AccountCallable built from that account and the
 * owning activation.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class AccountCompletableFactory(val owner: PushTanActivation) : (OneSpanAccount) -> CompletableSource {
    override fun invoke(account: OneSpanAccount): CompletableSource {
        val task = AccountCallable(account, owner)
        // fromCallable defers the work until subscription.
        return Completable.fromCallable(task)
    }
}

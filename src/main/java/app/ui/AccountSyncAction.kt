/*
 * Maps a list of OneSpan accounts to one completable that handles them one after another in list
 * order, skipping accounts whose login number is empty.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource
import io.reactivex.Observable

class AccountSyncAction(private val owner: PushTanActivation) :
    Function1<List<OneSpanAccount>, CompletableSource> {

    override fun invoke(accounts: List<OneSpanAccount>): CompletableSource {
        // This runs as soon as the function is invoked, not when the returned completable is
        // subscribed.
        owner.settings.reset()
        return Observable.fromIterable(accounts.filter { it.loginNumber.isNotEmpty() })
            .concatMapCompletable(
                CompletableMapper2(AccountCompletableFactory(owner) as Function1<Any, CompletableSource>)
            )
    }
}

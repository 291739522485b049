/*
 * Turns a list of OneSpan accounts into a Completable that, when subscribed, runs
 * ResetPinOnboardedAction over that list with the repository.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class ListToCompletable(private val repository: AccountSyncRepository) :
    (List<OneSpanAccount>) -> CompletableSource {
    override fun invoke(list: List<OneSpanAccount>): CompletableSource {
        return Completable.fromAction(ResetPinOnboardedAction(list, repository))
    }
}

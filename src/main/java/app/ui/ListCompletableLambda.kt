/*
 * Maps a list of accounts to a Completable that runs an AccountRemover built from that list, the
 * repository and the label.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class ListCompletableLambda(
    private val source: AccountSyncRepository,
    private val label: String,
) : (List<OneSpanAccount>) -> CompletableSource {
    override fun invoke(value: List<OneSpanAccount>): CompletableSource {
        // fromAction defers the removal until subscription, so nothing is removed when invoke
        // returns.
        return Completable.fromAction(AccountRemover(value, source, label))
    }
}

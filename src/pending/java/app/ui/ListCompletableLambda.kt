package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource

class ListCompletableLambda(
    private val source: AccountSyncRepository,
    private val label: String,
) : (List<*>) -> CompletableSource {
    override fun invoke(value: List<*>): CompletableSource {
        return Completable.fromAction(AccountRemover(value, source, label))
    }
}

package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource

class ListToCompletable(private val repository: AccountSyncRepository) :
    (List<*>) -> CompletableSource {
    override fun invoke(list: List<*>): CompletableSource {
        return Completable.fromAction(ResetPinOnboardedAction(list, repository))
    }
}

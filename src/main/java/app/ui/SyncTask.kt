package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Completes at once when [enabled] is already true; otherwise loads from the
 * repository on the IO scheduler.
 */
class SyncTask(
    private val repository: OneSpanAccountRepository,
    @JvmField val enabled: ObservableState<Boolean>
) : CompletableProvider4 {

    override fun toCompletableInternal(): Completable {
        if (enabled.get()) {
            return Completable.complete()
        }

        return buildSyncCompletable()
            .doOnComplete { enabled.set(true) }
            .subscribeOn(Schedulers.io())
    }

    private fun buildSyncCompletable(): Completable {
        return repository.loadAll()
            .flatMapCompletable { Completable.complete() }
    }
}

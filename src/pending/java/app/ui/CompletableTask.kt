package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CompletableTask(
    private val source: Dispatchable3, private val fallback: CompletableProvider3
) : AsyncActionProvider {
    override fun get(): Completable {
        return this.source
            .needsRefresh()
            .andThen(fallback.nextSequentialCompletable)
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
    }

}

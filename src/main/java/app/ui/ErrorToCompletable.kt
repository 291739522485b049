/*
 * Maps any Throwable to a Completable that completes at once, so the error is swallowed.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource

object ErrorToCompletable : (Throwable) -> CompletableSource {

    override fun invoke(throwable: Throwable): CompletableSource =
            Completable.complete()
}

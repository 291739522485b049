/*
 * Logs the throwable as a Timber warning, then recovers with an empty list.
 */
package app.ui

import io.reactivex.Single
import timber.log.Timber

internal class ErrorReporter3 : (Throwable) -> Single<List<Any>> {
    override fun invoke(p1: Throwable): Single<List<Any>> {
        Timber.w("" + p1)
        return Single.just(emptyList())
    }
}

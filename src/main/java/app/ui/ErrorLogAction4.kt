/*
 * Logs each received Throwable at error level via Timber.
 */
package app.ui

import timber.log.Timber

object ErrorLogAction4 : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        Timber.e(it)
    }
}

/*
 * Logs any Throwable passed to it at error level through Timber.
 */
package app.ui

import timber.log.Timber

object ExceptionLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) =
        Timber.e(throwable)
}

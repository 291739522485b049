/*
 * Singleton error handler that passes each throwable to Timber's error log.
 */
package app.ui

import timber.log.Timber

object ErrorLogAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}

/*
 * Logs each received AppException at error level through Timber.
 */
package app.ui

import timber.log.Timber

object ErrorLoggingAction : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        Timber.e(exception)
    }
}

/*
 * Logs each AppException through Timber at error level.
 */
package app.ui

import timber.log.Timber

object ErrorLogFunction : (AppException) -> Unit {
    override fun invoke(ex: AppException) {
        Timber.e(ex)
    }
}

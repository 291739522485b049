/*
 * Logs each AppException it is invoked with through Timber at error level.
 */
package app.ui

import timber.log.Timber

object ErrorLogger8 : (AppException) -> Unit {
    override fun invoke(throwable: AppException) {
        Timber.e(throwable)
    }
}

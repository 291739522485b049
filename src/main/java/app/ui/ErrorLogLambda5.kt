/*
 * Logs each AppException it receives at error level through Timber.
 */
package app.ui

import timber.log.Timber

object ErrorLogLambda5 : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Timber.e(error)
    }
}

/*
 * Singleton callback that logs each AppException at error level through Timber.
 */
package app.ui

import timber.log.Timber

object LogErrorLambda10 : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        Timber.e(e)
    }
}

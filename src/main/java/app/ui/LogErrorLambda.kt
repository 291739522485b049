/*
 * Logs any throwable at warning level through Timber.
 */
package app.ui

import timber.log.Timber

internal object LogErrorLambda : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

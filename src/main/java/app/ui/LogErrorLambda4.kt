/*
 * Logs any Throwable it receives as an error through Timber.
 */
package app.ui

import timber.log.Timber

object LogErrorLambda4 : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}

/*
 * Logs any throwable it receives through Timber at error level.
 */
package app.ui

import timber.log.Timber

object LogThrowableLambda : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e(t)
    }
}

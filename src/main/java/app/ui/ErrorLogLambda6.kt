/*
 * Error callback that logs each throwable at warning level through Timber and does not rethrow it.
 */
package app.ui

import timber.log.Timber

object ErrorLogLambda6 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
    }
}

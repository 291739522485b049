/*
 * Error callback that logs each Throwable it receives at error level through Timber.
 */
package app.ui

import timber.log.Timber

internal object LogErrorAction3 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}

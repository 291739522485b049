/*
 * Logs each AppException passed to it as an error through Timber.
 */
package app.ui

import timber.log.Timber

internal object ErrorLogger13 : Function1<AppException, Unit> {
    override fun invoke(t: AppException): Unit {
        Timber.e(t)
    }
}

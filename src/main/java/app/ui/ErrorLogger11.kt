/*
 * Logs each AppException at error level through Timber, returning Unit.
 */
package app.ui

import timber.log.Timber

internal object ErrorLogger11 : Function1<AppException, Unit> {
    override fun invoke(error: AppException): Unit = Timber.e(error)
}

/*
 * A function object that logs the given AppException at error level through Timber.
 */
package app.ui

import timber.log.Timber

internal object ErrorLogger14 : Function1<AppException, Unit> {

    override fun invoke(p1: AppException) {
        Timber.e(p1)
    }
}

/*
 * A function object that logs each AppException at error level through Timber.
 */
package app.ui

import timber.log.Timber

object ErrorLogger5 : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        Timber.e(exception)
    }
}

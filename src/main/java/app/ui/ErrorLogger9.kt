/*
 * Reports each AppException to Timber at error level, stack trace included.
 */
package app.ui

import timber.log.Timber

object ErrorLogger9 : (AppException) -> Unit {

    override fun invoke(p1: AppException) {
        Timber.e(p1)
    }

}

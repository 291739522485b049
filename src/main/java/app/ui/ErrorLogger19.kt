/*
 * Function object that logs any given Throwable at error level through Timber.
 */
package app.ui

import timber.log.Timber

object ErrorLogger19 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }
}

/*
 * A function object that logs any throwable passed to it at error level through Timber.
 */
package app.ui

import timber.log.Timber

object ErrorLogger6 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = Timber.e(throwable)
}

/*
 * Logs any Throwable it is given at error level through Timber.
 */
package app.ui

import timber.log.Timber

object LogErrorAction2 : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}

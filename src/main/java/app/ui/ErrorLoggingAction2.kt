/*
 * Logs any throwable at error level through Timber, stack trace included.
 */
package app.ui

import timber.log.Timber

object ErrorLoggingAction2: (Throwable)->Unit {
    override fun invoke(exception: Throwable) {
        Timber.e(exception)
    }

}

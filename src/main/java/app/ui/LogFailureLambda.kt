/*
 * Logs a throwable at error level through Timber, as a function.
 */
package app.ui

import timber.log.Timber

object LogFailureLambda : Function1<Throwable, Any?> {

    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}

/*
 * Logs any throwable at error level through Timber, as a function or via logError.
 */
package app.ui

import timber.log.Timber

object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }

    fun logError(e: Throwable) = invoke(e)
}

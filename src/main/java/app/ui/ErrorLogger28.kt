/*
 * Logs any throwable it receives at error level through Timber.
 */
package app.ui

import timber.log.Timber

class ErrorLogger28 : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }

    companion object {
        val instance = ErrorLogger28()
    }
}

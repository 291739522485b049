/*
 * Passes each throwable it receives to the given Timber forest's error-level log call.
 */
package app.ui

import timber.log.Timber

class TimberErrorLogger7(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.e(e)
    }
}

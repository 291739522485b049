/*
 * Function value that logs each Throwable it receives at error level through Timber.
 */
package app.ui

import timber.log.Timber

class TimberErrorLogger6(private val receiver: Timber.Forest) : (Throwable) -> Unit {
    override operator fun invoke(p0: Throwable) = receiver.e(p0)
}

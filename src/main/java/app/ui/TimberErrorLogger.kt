/*
 * Sends each throwable to Timber at error level.
 */
package app.ui

import timber.log.Timber

class TimberErrorLogger(private val receiver: Any) : (Throwable) -> Unit {
    /**
     * The cast throws ClassCastException unless receiver is a Timber.Forest.
     */
    override fun invoke(p1: Throwable) { (receiver as Timber.Forest).e(p1) }
}

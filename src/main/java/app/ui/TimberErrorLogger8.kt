/*
 * Logs a throwable at error level through the receiver, cast to Timber.Forest.
 */
package app.ui

import timber.log.Timber

class TimberErrorLogger8(private val receiver:Any?) : (Throwable) -> Unit {
    override fun invoke(throwable:Throwable) = (receiver as Timber.Forest).e(throwable)
}

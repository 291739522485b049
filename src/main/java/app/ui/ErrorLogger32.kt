/*
 * Adapts Timber warning-level logging into a plain function that takes a Throwable.
 */
package app.ui

import timber.log.Timber

object ErrorLogger32 : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.w(t)
    }
}

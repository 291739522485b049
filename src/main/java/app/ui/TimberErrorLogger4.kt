/*
 * Adapts a Timber forest into a Throwable callback logging each error.
 */
package app.ui

import timber.log.Timber

internal class TimberErrorLogger4(private val forest: Timber.Forest) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        forest.e(error)
    }
}

/*
 * Passes each received Throwable to the Timber forest's error-level log.
 */
package app.ui

import timber.log.Timber

class ForestErrorLogger(private val forest: Timber.Forest) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        this.forest.e(throwable)
    }

}

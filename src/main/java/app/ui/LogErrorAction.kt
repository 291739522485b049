/*
 * Function object that forwards any received throwable to Timber's error log.
 */
package app.ui

import timber.log.Timber

object LogErrorAction : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.e(e)
    }

}

/*
 * Function object that logs any AppException through Timber at error level.
 */
package app.ui

import timber.log.Timber

object ErrorLogger26 : ((AppException) -> Unit) {
    override fun invoke(
        error: AppException
    ) {
        return Timber.e(error)
    }
}

package app.ui

import timber.log.Timber

object LogErrorLambda : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        Timber.e(e)
    }
}

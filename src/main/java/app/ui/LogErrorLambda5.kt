package app.ui

import timber.log.Timber

object LogErrorLambda5 : Function1<Throwable, Any?> {

    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}

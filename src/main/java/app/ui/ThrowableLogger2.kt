package app.ui

import timber.log.Timber

object ThrowableLogger2 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}

package app.ui

import timber.log.Timber

object ErrorLogger31 : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}

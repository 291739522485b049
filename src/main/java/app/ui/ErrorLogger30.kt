package app.ui

import timber.log.Timber

// Logs the given error through Timber.
internal object ErrorLogger30 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}

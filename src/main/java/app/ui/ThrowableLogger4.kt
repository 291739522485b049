package app.ui

import timber.log.Timber

class ThrowableLogger4(private val viewElm: App2AppViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) = logError(throwable)

    fun logError(throwable: Throwable) {
        Timber.w(throwable)
        // pass the error on to the shared error handling, with a callback for the resulting message
        viewElm.handleError(throwable, { App2AppViewModel.navigateToError(viewElm, it) }, { })
    }
}

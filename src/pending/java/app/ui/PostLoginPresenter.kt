/*
 * Implements AuthCallback over a view and a SecureCache: resets and errors reach view.onResult,
 * while results update the cache before handleEvent.
 */
package app.ui

/**
 * Forwards authentication callbacks to the view.
 */

class PostLoginPresenter(private val view: ActivityHost
                         , private val state: SecureCache):
    AuthCallback {
    override fun onReset() {
        // A reset is reported as an error with this fixed code.
        view.onResult(WrappedErrorException(-4325))
    }

    override fun onResult(result: MapPair?) {
        // A null result leaves the cache unchanged, yet the view still gets handleEvent.
        if (result != null) {
            state.setState(result)
        }
        view.handleEvent(state)
    }

    override fun onError(error: WrappedErrorException) {
        view.onResult(error)
    }
}

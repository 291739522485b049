/*
 * Relays authentication callbacks to an ActivityHost. A result updates the SecureCache before the
 * host is handed that cache, and resets or errors reach the host as errors.
 */
package app.ui

private class ChallengeForwarder(
    private val delegate: ActivityHost,
    private val tracker: SecureCache,
) : AuthCallback {
    override fun onReset() {
        delegate.onError(
            // The error code is derived from a runtime key
            WrappedErrorException(CodeKey.value() xor 0xBEE9F061.toInt()),
        )
    }

    override fun onResult(result: MapPair?) {
        if (result != null) {
            tracker.setState(result)
        }
        // This runs even when result is null, so the host then gets the cache with its earlier
        // state.
        delegate.handleEvent(tracker)
    }

    override fun onError(error: WrappedErrorException) {
        delegate.onError(error)
    }
}

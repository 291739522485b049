package app.ui

/**
 * Defines callback methods for fingerprint authentication.
 */
interface FingerprintCallback {
    fun onAuthenticationSucceeded(fingerprint: String)
    fun onAuthenticationFailed(errorCode: ErrorCodeException5)
}

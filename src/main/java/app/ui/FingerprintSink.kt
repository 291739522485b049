package app.ui

// Where FingerprintAuthHelper.authenticate hands a fingerprint request: the data to authenticate, the
// callback, and the transactional/trusted/scope flags.
interface FingerprintSink {
    @Throws(FingerprintException::class)
    fun fingerprint(data: String, callback: FingerprintCallback, authDataTransactional: Boolean, trusted: Boolean, scope: Boolean)
}

/** A fingerprint request that failed. */
class FingerprintException(message: String? = null) : Exception(message)

/*
 * Bridges a biometric prompt to a ByteCallback: after successful authentication it computes a MAC
 * over the message with the given key and passes the bytes on, and on an error it reports a
 * failure.
 */
package app.ui

import androidx.biometric.BiometricPrompt
import javax.crypto.Mac
import javax.crypto.SecretKey

class BiometricAuthCallback2(
    private val listener: ByteCallback,
    private val secretKey: SecretKey,
    private val message: ByteArray
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        // Every error code maps to the same exception, and the original errorCode and errString
        // are not forwarded.
        listener.onFailure(
            WrappedErrorException(-4332)
        )
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        // Signs the message with the key unlocked by the biometric prompt
        val mac = Mac.getInstance("").apply { init(secretKey) }
        val mgfMac = mac.doFinal(message)

        listener.onBytes(mgfMac)
    }
}

package app.ui

import android.security.keystore.UserNotAuthenticatedException
import androidx.biometric.BiometricPrompt
import kotlin.text.Charsets

/**
 * Callback class to handle biometric authentication results.
 *
 * @param message The message data to be signed during authentication.
 * @param callback Callback interface to handle success or failure of authentication.
 */
class BiometricAuthCallback(
        @JvmField val message: String, @JvmField val callback: FingerprintCallback
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * Called when an authentication error occurs.
     * Dismissal via the negative button is reported with its own error code.
     *
     * @param errorCode The error code indicating the type of failure.
     * @param errString The error message describing the failure.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)

        val exception = Throwable(errString.toString(), Throwable())

        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            callback.onAuthenticationFailed(
                    ErrorCodeException5(BetaSeed.value() xor (0x4e83027e xor 0x3e063698), exception)
            )
        } else {
            callback.onAuthenticationFailed(ErrorCodeException5(0x627d3840 xor 0x9d82d690.toInt(), exception))
        }
    }

    /**
     * Called when the authentication fails (e.g., fingerprint not recognized).
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        callback.onAuthenticationFailed(ErrorCodeException5(BetaSeed.value() xor (0x4fab9c1a xor 0x3f2ea8ee)))
    }

    /**
     * Called when authentication is successful.
     * Computes the MAC of the message with the crypto object's key and reports it.
     *
     * @param result The successful authentication result containing the crypto object.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        try {
            val cryptoObject = result.cryptoObject

            // Without a crypto object or MAC the digest stays null
            val digest = cryptoObject?.mac?.let { mac ->
                val bytes = message.toByteArray(Charsets.UTF_8)
                mac.doFinal(bytes)
            }

            val signedMessage = HexUtil2.toHex(digest)
            callback.onAuthenticationSucceeded(signedMessage)

        } catch (e: UserNotAuthenticatedException) {
            callback.onAuthenticationFailed(
                    ErrorCodeException5(0x5957ab97 xor 0xa6a84554.toInt(), Throwable(e))
            )
        } catch (e: Exception) {
            callback.onAuthenticationFailed(
                    ErrorCodeException5(0x6ea8a361 xor 0x91574db1.toInt(), Throwable(e))
            )
        }
    }
}

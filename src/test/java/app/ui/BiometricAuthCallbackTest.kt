/*
 * Cancelling the prompt on BiometricAuthCallback2 must reach the listener's onFailure with code
 * -4332 and must never call onBytes.
 */
package app.ui

import androidx.biometric.BiometricPrompt
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricAuthCallbackTest {
    @Test
    fun cancelledPromptReportsFailureAndNoSignature() {
        var failure: WrappedErrorException? = null
        var signature: ByteArray? = null
        // Records whichever of the two callbacks fires; both fields start null, so any unexpected
        // call shows up in the assertions.
        val listener = object : ByteCallback {
            override fun onBytes(data: ByteArray) { signature = data }
            override fun onFailure(error: WrappedErrorException) { failure = error }
        }
        BiometricAuthCallback2(listener, SecretKeySpec(ByteArray(32), "HmacSHA256"), "challenge".toByteArray())
            .onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "cancelled")
        assertEquals(-4332, failure!!.errorCode)
        assertNull(signature)
    }
}

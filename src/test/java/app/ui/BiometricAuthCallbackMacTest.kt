package app.ui

import androidx.biometric.BiometricPrompt
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BiometricAuthCallbackMacTest {
    private var signed: String? = null
    private var failure: ErrorCodeException5? = null
    private val callback = BiometricAuthCallback("challenge", object : FingerprintCallback {
        override fun onAuthenticationSucceeded(fingerprint: String) { signed = fingerprint }
        override fun onAuthenticationFailed(errorCode: ErrorCodeException5) { failure = errorCode }
    })

    private fun mac() = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(ByteArray(32) { 7 }, "HmacSHA256")) }

    @Test
    fun unlockedMacSignsTheMessage() {
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .newInstance(BiometricPrompt.CryptoObject(mac()), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        callback.onAuthenticationSucceeded(result)
        assertEquals(HexUtil2.toHex(mac().doFinal("challenge".toByteArray())), signed)
        assertNull(failure)
    }

    @Test
    fun promptErrorsReportTheirCodes() {
        callback.onAuthenticationError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "cancel")
        assertEquals(-4414, failure!!.errorCode)
        callback.onAuthenticationError(BiometricPrompt.ERROR_LOCKOUT, "locked")
        assertEquals(-4400, failure!!.errorCode)
        assertNull(signed)
    }
}

package app.ui

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * The device's biometric state that BiometricAuthenticator asks for: reset() notes whether strong biometrics can
 * authenticate; the state counts as locked once noted, and as changed when that no longer holds.
 */
class BiometryState(private val context: Context) : BiometryStateSource {
    private var noted: Boolean? = null

    private fun status() = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)

    override fun hasBiometryChanged(): Boolean = noted != null && noted != isBiometryAvailable

    override fun reset() {
        noted = isBiometryAvailable
    }

    override val isBiometryEnrolled: Boolean
        get() = status().let { it != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED && it != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE }

    override val isBiometryLocked: Boolean
        get() = noted != null

    override val isBiometryAvailable: Boolean
        get() = status() == BiometricManager.BIOMETRIC_SUCCESS
}

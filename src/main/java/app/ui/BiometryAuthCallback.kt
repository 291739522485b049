/*
 * Forwards androidx BiometricPrompt outcomes to a ViewStateCallbacks owner: every error code goes
 * to onStep, a rejected attempt to onRetry and success to onClear.
 */
package app.ui

import androidx.biometric.BiometricPrompt

class BiometryAuthCallback(val owner: ViewStateCallbacks) :
    BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        owner.onStep(errorCode)
        // Permanent lockout calls onToggle(true) and temporary lockout onToggle(false); any other
        // error code only reaches onStep.
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> owner.onToggle(true)
            BiometricPrompt.ERROR_LOCKOUT -> owner.onToggle(false)
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        owner.onRetry()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        owner.onClear()
    }
}

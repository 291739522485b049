/*
 * Forwards a Boolean result to the fragment's biometric prompt with its view model; a null result
 * makes !! throw.
 */
package app.ui

import de.garmerex.phototan.fingerprintrequest.ui.FingerprintRequestFragment

class FingerprintResultHandler(private val fragment: FingerprintRequestFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        BiometricPromptHelper.showBiometricPrompt(fragment, fragment.viewModel, result!!)
    }
}

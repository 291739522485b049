/*
 * Opens the biometric prompt for the fragment when invoked, passing the requested enable flag and
 * the fragment's view model.
 */
package app.ui

import de.garmerex.phototan.pinreset.biometricauthentication.ui.BiometricAuthenticationFragment

class BiometricToggleLambda(val fragment: BiometricAuthenticationFragment) : Function1<Boolean?, Unit> {
    override fun invoke(enable: Boolean?) {
        // A null flag throws here.
        BiometricPromptHelper.showBiometricPrompt(fragment, fragment.viewModel as ViewStateCallbacks, enable!!)
    }
}

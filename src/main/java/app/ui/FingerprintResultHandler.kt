package app.ui

import androidx.fragment.app.Fragment
import de.garmerex.phototan.fingerprintrequest.ui.FingerprintRequestFragment

class FingerprintResultHandler(private val fragment: FingerprintRequestFragment) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        BiometricPromptHelper.showBiometricPrompt(fragment as Fragment, fragment.viewModel as ViewStateCallbacks, result!!)
    }
}

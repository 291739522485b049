package de.garmerex.phototan.pinreset.biometricauthentication.ui

import androidx.compose.runtime.Composable
import app.ui.BiometricPromptHelper
import app.ui.NamedTarget
import app.ui.PageScreen

/** The biometric step of the PIN reset: its button opens the prompt. */
@Composable
fun BiometricScreen(fragment: BiometricAuthenticationFragment, state: NamedTarget) {
    PageScreen(state) {
        BiometricPromptHelper.showBiometricPrompt(fragment, fragment.viewModel, fragment.viewModel.allowCredential)
    }
}

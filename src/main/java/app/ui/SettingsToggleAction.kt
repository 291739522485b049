/*
 * Switch callback that passes the checked state, the fragment and its view model to
 * BiometricPromptHelper.showBiometricPrompt.
 */
package app.ui

import de.garmerex.phototan.settings.ui.SettingsFragment

class SettingsToggleAction(private val settingsFragment: SettingsFragment) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        BiometricPromptHelper.showBiometricPrompt(
            settingsFragment,
            settingsFragment.viewModel,
            checked
        )
    }
}

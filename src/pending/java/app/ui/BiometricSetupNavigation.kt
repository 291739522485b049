/*
 * Picks the navigation target once a OneSpan account is available. It goes to biometric setup when
 * all the conditions hold and to the app defaults otherwise, passing the challenge in both cases.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activation.common.model.PushTanChallenge

class BiometricSetupNavigation(
        val viewModel: LoginViewModel11,
        val challenge: PushTanChallenge?
) : (OneSpanAccount) -> NavDirections? {

    override fun invoke(account: OneSpanAccount): NavDirections? = with(viewModel) {
        // Throws if this object was built with a null challenge, even when the default path would
        // be taken.
        val pushTanChallenge = this@BiometricSetupNavigation.challenge!!
        // Inside with(viewModel), this is the view model, so this.challenge is the view model's
        // own challenge and not the constructor argument.
        if (account.shouldAskBiometricSetup &&
                !account.wasBiometricAccepted &&
                biometry.canAskBiometric() &&
                this.challenge?.isBiometricAllowed == true &&
                sessionTimer.isActive() &&
                !isBusy
        ) {
            BiometricSetupDirections(
                    loginNumber = this.challenge!!.loginNumber,
                    challenge = pushTanChallenge,
            )
        } else {
            LoginDirections.openAppDefaults(
                    false,
                    challenge = pushTanChallenge,
            )
        }
    }
}

/*
 * Callback that sets the state's biometric flag whenever any account is passed.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountSelectionHandler(val state: BiometricSetupState) : (OneSpanAccount) -> Unit {
    override fun invoke(account: OneSpanAccount) {
        state.biometricFlag = true
    }
}

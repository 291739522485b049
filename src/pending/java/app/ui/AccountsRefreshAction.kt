/*
 * Given a Boolean, shows a biometric prompt through BiometricPromptHelper for the accounts
 * fragment, passing its view model and the flag.
 */
package app.ui

import androidx.fragment.app.Fragment
import de.garmerex.phototan.account.common.ui.AccountsFragment

class AccountsRefreshAction(
    private val fragment: AccountsFragment
) :
    (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        BiometricPromptHelper.showBiometricPrompt(fragment as Fragment, fragment.getViewModel2(), p1)
    }

}

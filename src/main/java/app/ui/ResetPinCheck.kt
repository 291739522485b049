/*
 * Account-list callback that disables the TanConfirmViewModel button when any account is reset-PIN
 * onboarded and its login number is stored by the tracker; an empty list enables the button.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class ResetPinCheck(val state: TanConfirmViewModel) :
    Function1<List<OneSpanAccount>, Unit> {
    override fun invoke(accounts: List<OneSpanAccount>) {
        val hasTrackedOnboardedAccount = accounts.any { it.isResetPinOnboarded && state.tracker.isStored(it.loginNumber) }
        state.buttonEnabled = !hasTrackedOnboardedAccount
    }
}

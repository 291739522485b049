/*
 * A one-argument callback that passes the checked state straight to setBusy2 on the fragment's
 * view model.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.confirmation.ui.OrderActivationLetterConfirmationFragment

class ConfirmationSwitchListener(
    val fragment: OrderActivationLetterConfirmationFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        fragment.viewModel.setBusy2(isChecked)
    }
}

/*
 * Shows the fragment's TAN dialog when invoked with true and dismisses it when invoked with false.
 * The shown instance is stored on the fragment so that a later false call can reach it.
 */
package app.ui

import de.garmerex.phototan.settings.ui.SettingsFragment

class FragmentDialogToggle(val fragment: SettingsFragment) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val existingDialog = TanDialogFragment.newInstance(fragment.viewModel.getSession())
            // The host is attached only if the view model also implements TanDialogHost.
            val viewModelRef = fragment.viewModel
            (viewModelRef as? TanDialogHost)?.let { existingDialog.setHost(it) }
            existingDialog.setStyle(0, ResourceIds29.dialogTheme)
            existingDialog.show(
                fragment.childFragmentManager,
                BarcodeDecoder.decodeString(
                    "",
                    0x15f5.toShort()
                )
            )
            fragment.tanDialog = existingDialog
        } else {
            val existingDialog = fragment.tanDialog
            // With no stored dialog, a false call does nothing.
            if (existingDialog != null) {
                existingDialog.dismiss()
            }
        }
    }
}

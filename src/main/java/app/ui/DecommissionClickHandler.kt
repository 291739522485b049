/*
 * No-argument callback that, on each invocation, calls onClose on the decommissioning fragment's
 * view model.
 */
package app.ui

import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment

internal class DecommissionClickHandler(private val fragment: DecommissioningFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onClose()
    }
}

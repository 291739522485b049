/*
 * Wraps the fragment as a no-argument callback that asks its view model to reload.
 */
package app.ui

import de.garmerex.phototan.activationcomplete.ui.ActivationCompleteFragment

internal class ActivationCompleteAction(
    private val fragment: ActivationCompleteFragment,
) : () -> Unit {

    override fun invoke() = onAction()

    private fun onAction() {
        fragment.viewModel.reload()
    }
}

/*
 * No-argument callback that asks the held fragment's view model to retry each time it is invoked.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment

class OrderErrorRetryAction(
    private val fragment: OrderActivationLetterErrorFragment
) : () -> Unit {
    override fun invoke() { fragment.viewModel.retry() }
}

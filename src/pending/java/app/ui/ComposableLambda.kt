package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-invokes the payment order list composable with its captured arguments.
 */
class ComposableLambda(
    private val state: Route,
    private val onSelect: (PaymentOrder) -> String,
    private val labelProvider: (PaymentOrder) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        showPaymentOrders(state, onSelect, labelProvider, composer, updateChangedFlags(this.changed + 1 - (this.changed and 1)))
    }
}

package app.ui

import androidx.compose.runtime.Composable

class ComposableLambda(
    private val state: Route,
    private val onSelect: (PaymentOrder) -> String,
    private val labelProvider: (PaymentOrder) -> Unit,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        showPaymentOrders(state, onSelect, labelProvider)
    }
}

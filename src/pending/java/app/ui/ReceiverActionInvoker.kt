package app.ui

class ReceiverActionInvoker(
    private val receiver: AccountMarketingViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onZoomOut2()
    }
}

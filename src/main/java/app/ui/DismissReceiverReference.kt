package app.ui

/**
 * Small function type implementation used to propagate calls onto the receiver.
 */
internal class DismissReceiverReference(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as AccountsViewModel).reset8()
    }
}

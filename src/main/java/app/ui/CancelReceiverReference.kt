package app.ui

/**
 * Small function type implementation used to bridge back into the receiver.
 */
internal class CancelReceiverReference(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as AbortCallbacks).onCancel()
    }
}

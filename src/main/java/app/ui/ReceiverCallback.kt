/*
 * Turns each invocation into a reset of the viewer view model, usable as a plain callback.
 */
package app.ui

class ReceiverCallback(private val receiver: PdfViewerViewModelApi) : () -> Unit {
    override fun invoke() {
        receiver.reset()
    }
}

/*
 * Callback that forwards each invocation to the view model's search-open handler.
 */
package app.ui

private class ReceiverCallRef3(
    private val receiver: PdfViewerViewModelApi,
) :
    () -> Unit {
    override fun invoke() = receiver.onSearchOpen()
}

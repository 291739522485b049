/*
 * When invoked, closes search on the receiver, which must be a PdfViewerViewModelApi.
 */
package app.ui

class ReceiverRefreshReference(private val receiver: Any?) : () -> Unit {
    override fun invoke() = (receiver as PdfViewerViewModelApi).onSearchClose()
}

/*
 * A no-argument callback that calls onFitWidth on its receiver.
 */
package app.ui

internal class DismissFunctionRef(private val receiver: PdfViewerViewModelApi) :
    Function0<Unit> {
    override fun invoke() {
        receiver.onFitWidth()
    }
}

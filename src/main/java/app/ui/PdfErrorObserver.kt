/*
 * Reads the reader state's error once and passes it to onError; a null error triggers nothing.
 */
package app.ui

import com.fenrimex.bouquet.VerticalPdfReaderState

class PdfErrorObserver(
    private val pdfState: VerticalPdfReaderState,
    private val onError: (Throwable) -> Unit
) {
    suspend fun observe() {
        pdfState.error?.let { t -> onError(t) }
    }
}

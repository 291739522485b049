package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.String

data class PdfScreenParams (
    val pdfUrl: String,
    val closeButtonDescription: String
) : NavArgs {
    companion object {
        // The PDF viewer's navigation arguments (PdfViewerFragment reads them by navArgs()); the bundle keys are
        // hidden, so they are the field names.
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfScreenParams =
            PdfScreenParams(bundle.getString("pdfUrl") ?: "", bundle.getString("closeButtonDescription") ?: "")
    }
}

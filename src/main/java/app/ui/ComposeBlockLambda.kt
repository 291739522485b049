/*
 * Holds arguments so a later composable invoke can render PdfViewerWithFallback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposeBlockLambda(private val title: String, private val modifier: Modifier, private val onClick: () -> Unit, private val changedFlags: Int, private val defaultFlags: Int) {
    @Composable
    operator fun invoke() {
        // Passes the stored title, modifier and click callback straight through.
        PdfViewerWithFallback(title, modifier, onClick)
    }
}

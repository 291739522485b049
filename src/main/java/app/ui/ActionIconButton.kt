package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Written from its one caller (PdfViewerWithFallback in PdfScreens.kt), which stands nowhere else in the tree:
// the slot that holds the fallback button under the PDF, shown while [visible].
@Composable
fun ActionIconButton(modifier: Modifier, visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        Box(modifier) { content() }
    }
}

/** The theme colour as the text colour (written from PdfViewerWithFallback; no other mapping stands in the tree). */
fun Color.uiFromColor(): Color = this

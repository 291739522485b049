package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The slot that holds the fallback button under the PDF, shown while [visible].
@Composable
fun ActionIconButton(modifier: Modifier, visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        Box(modifier) { content() }
    }
}

/** The theme colour as the text colour. */
fun Color.uiFromColor(): Color = this

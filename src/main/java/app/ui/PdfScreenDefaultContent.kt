package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

val PdfScreenDefaultContent: @Composable () -> Unit = {
    val modifier = Modifier.fillMaxSize()
    // No-op callbacks, remembered so they stay the same across recompositions
    val onClose = remember { {} }
    val onError = remember { { _: Throwable -> } }
    // All five parameters are passed as static
    PdfScreen("", "", modifier, onClose, onError)
}

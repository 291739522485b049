/*
 * Captures the arguments of PdfScreen in an object so that the composable can be rendered later by
 * invoking that object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class PdfScreenLambda(
    val pdfUrl: String,
    val closeButtonDescription: String,
    val modifier: Modifier,
    val onClose: () -> Unit,
    val onError: (Throwable) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Each call renders PdfScreen with the five values fixed at construction.
        PdfScreen(pdfUrl, closeButtonDescription, modifier, onClose, onError)
    }
}

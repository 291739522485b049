/*
 * Composable callable that renders AccountListPreviewAlt each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda13(
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        AccountListPreviewAlt()
    }
}

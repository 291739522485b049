/*
 * Renders ComposableLambdas4.footerContent inside PreviewHost.AppTheme, passing false as its first
 * argument.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ContentAlternatePreview(val changed: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(false, ComposableLambdas4.footerContent)
    }
}

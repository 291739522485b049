/*
 * Renders ComposableLambdas4.titleContent inside PreviewHost.AppTheme, with false as its first
 * argument.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ContentPreview(val changed: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(false, ComposableLambdas4.titleContent)
    }
}

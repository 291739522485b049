/*
 * Composable callable that renders the shared content inside PreviewHost's AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ComposeContentLambda7(private val changed: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableSingletonsContent.content)
    }
}

/*
 * Composable invoker that renders PreviewContent.content inside PreviewHost.AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContentLambda(private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = PreviewContent.content)
    }
}

/*
 * Renders the cached preview lambda as content of PreviewHost.AppTheme when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda13(@JvmField val changed: Int) {

    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableLambdaCache.previewLambda)
    }
}

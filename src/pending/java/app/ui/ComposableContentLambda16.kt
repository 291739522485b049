/*
 * Composable no-argument content that calls PreviewHost.AppTheme with false and the preview lambda
 * held by ComposableSingletons12.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda16(private val changedFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewHost.AppTheme(false, ComposableSingletons12.previewLambda)
    }
}

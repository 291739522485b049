/*
 * Composable singleton that renders the shared holder content inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object HolderContentLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewHost.AppTheme(
            content = ComposableHolder9.composableContent,
        )
    }
}

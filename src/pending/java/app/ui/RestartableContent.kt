package app.ui

import androidx.compose.runtime.Composable

/**
 * Composes the shared preview content inside the AppTheme wrapper from PreviewHost.
 */
@Composable
fun RestartableContent() {
    PreviewHost.AppTheme(
        content = PreviewLambdas.content
    )
}

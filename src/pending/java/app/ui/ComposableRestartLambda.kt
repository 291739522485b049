/*
 * Composable that renders ComposableSingletons6.contentLambda inside PreviewHost.AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun composeContent() {
    PreviewHost.AppTheme(content = ComposableSingletons6.contentLambda)
}

/*
 * A composable function object that renders the primary content inside PreviewHost's app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ContentRestartLambda(val flags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableSingletons14.primaryContent)
    }
}

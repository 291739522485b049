/*
 * Composable that renders a fixed content lambda inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartContentLambda(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableLambdas3.contentLambda)
    }
}

/*
 * Composable wrapper that renders AppTheme around the cached content lambda.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda10(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableLambdaCache.contentLambda)
    }
}

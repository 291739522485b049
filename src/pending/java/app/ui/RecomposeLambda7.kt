/*
 * Composable wrapper that renders the shared ComposableHolder5 content inside AppTheme, passing
 * false.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda7(val flags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(false, ComposableHolder5.content)
    }
}

/*
 * Invoking it renders ComposableHolder2.composable inside PreviewHost.AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenPreview(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableHolder2.composable)
    }
}

/*
 * A composable function object that renders ScreenContentHolder.content inside
 * PreviewHost.AppTheme, passing false as the first argument.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableScreen(val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewHost.AppTheme(false, ScreenContentHolder.content)
    }
}

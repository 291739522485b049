/*
 * Renders the stored composable content inside PreviewHost.AppTheme with the stored enabled flag
 * whenever invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda12(val enabled: Boolean, val content: @Composable () -> Unit, val changed: Int, val flags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(enabled, content)
    }
}

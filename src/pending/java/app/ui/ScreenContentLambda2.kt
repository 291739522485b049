/*
 * Renders the PIN reset content inside the app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda2(private val restartFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PreviewHost.AppTheme(content = PinResetComposables.content)
    }
}

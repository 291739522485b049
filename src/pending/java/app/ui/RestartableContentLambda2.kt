/*
 * Renders the shared composable lambda from ContentSingletons inside PreviewHost's app theme.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContentLambda2(private val changed: Int) {

    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ContentSingletons.composableLambda)
    }
}

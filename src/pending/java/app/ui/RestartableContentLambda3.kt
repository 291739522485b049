/*
 * Composable callable object that renders PreviewHost.AppTheme with ContentSingletons.content as
 * its content.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContentLambda3(@JvmField val changed: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ContentSingletons.content)
    }
}

/*
 * Renders ScreenBodyDefaults.content inside PreviewHost.AppTheme when invoked as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

class RestartableContentLambda7(val flags: Int) {
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ScreenBodyDefaults.content)
    }
}

/*
 * Composable wrapper that reads the current configuration and renders OrientationContent inside
 * PreviewHost.AppTheme, passing true only when the orientation is landscape.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

class OrientationWrapper(@JvmField val changed: Int) {
    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        val configuration = LocalConfiguration.current
        val content = OrientationContent(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        PreviewHost.AppTheme(content = { content() })
    }
}

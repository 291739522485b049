package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// The previews' theme host as they call it by name (`PreviewHost { }`, `PreviewHost(content = ...)`): the
// design system's AppTheme, as ActionBarContent's previews use it. The app-palette host PreviewHost.AppTheme
// (PreviewHost.kt) waits on a primary colour that has no value in the tree.
@Composable
fun PreviewHost(content: @Composable () -> Unit) {
    AppTheme(content = content)
}

/*
 * Renders an empty AppTheme block so the theme shows in Compose previews.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Preview
@Composable
private fun AppThemePreview() {
    AppTheme {

    }
}

/*
 * Draws a horizontal divider in the theme's divider colour, plus a preview that renders one inside
 * AppTheme; turning it off removes the divider completely.
 */
package app.ui

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun DividerPreview() {
    de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme { ThemedDivider() }
}

@Composable
fun ThemedDivider(
    modifier : Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = AppTheme.colors.divider,
    thickness: Dp = DividerDefaults.Thickness
) {
    // When enabled is false nothing is emitted, so no space is reserved.
    if (enabled) {
        HorizontalDivider(modifier, thickness, color)
    }
}

package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * A surface in the theme's page colour.
 */
@Composable
fun SurfaceWithStyle(content: @Composable () -> Unit) {
    Surface(color = AppTheme.color.backgroundPage) { content() }
}

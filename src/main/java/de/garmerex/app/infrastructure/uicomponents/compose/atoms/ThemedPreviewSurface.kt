package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// The preview content on the theme's page background.
@Composable
fun ThemedPreviewSurface(content: @Composable () -> Unit) {
    Surface(color = AppTheme.color.backgroundPage, content = content)
}

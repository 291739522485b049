package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Vertical gap between stacked components.
 */
@Composable
fun CocoSpacer() {
    Spacer(Modifier.height(AppTheme.dimension.dimension04))
}

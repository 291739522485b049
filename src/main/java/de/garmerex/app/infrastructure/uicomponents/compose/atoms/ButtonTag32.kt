/*
 * Yields the theme's pressed secondary-button background color, looked up from AppTheme each time
 * it runs in composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag32: @Composable () -> Color = { AppTheme.color.backgroundButtonSecondaryPressed }

/*
 * Resolves the theme's surface background color from AppTheme, so it must run during composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag33: @Composable () -> Color = { AppTheme.color.backgroundSurfaces }

/*
 * Returns the theme's surface background color; it reads AppTheme, so call it while composing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag31: @Composable () -> Color = { AppTheme.color.backgroundSurfaces }

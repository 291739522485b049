/*
 * Returns the theme's primary button background color, read from AppTheme during composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag3: @Composable () -> Color = { AppTheme.color.backgroundButtonPrimary }

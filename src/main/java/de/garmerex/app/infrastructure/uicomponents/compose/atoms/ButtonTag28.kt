/*
 * Resolves the theme's pressed secondary-button background color; the AppTheme read means it only
 * works inside composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag28: @Composable () -> Color = { AppTheme.color.backgroundButtonSecondaryPressed }

/*
 * Builds equal padding on all four sides from the theme's 2XS outer spacing, read from AppTheme
 * during composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag38: @Composable () -> PaddingValues = { PaddingValues(AppTheme.sizes.outerSpacing2XS) }

/*
 * Yields equal padding on all four sides, taken from the theme's extra-small outer spacing, so it
 * must be invoked during composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag25: @Composable () -> PaddingValues = { PaddingValues(AppTheme.sizes.outerSpacingXS) }

/*
 * Produces equal padding on all sides from the theme's extra-small outer spacing, so callers must
 * invoke it inside a composable scope.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag30: @Composable () -> PaddingValues = { PaddingValues(AppTheme.sizes.outerSpacingXS) }

/*
 * Gives uniform padding on all four sides from the theme's extra-small outer spacing; it reads
 * AppTheme and needs composition.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag34: @Composable () -> PaddingValues = { PaddingValues(AppTheme.sizes.outerSpacingXS) }

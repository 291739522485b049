/*
 * Builds uniform padding for every side from the theme's extra-small outer spacing; it reads
 * AppTheme, so call it only while composing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag26: @Composable () -> PaddingValues = { PaddingValues(AppTheme.sizes.outerSpacingXS) }

/*
 * Returns the theme's L sizing value as a Dp, read from AppTheme while composing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

public val ButtonTag39: @Composable () -> Dp = { AppTheme.sizes.sizingL }

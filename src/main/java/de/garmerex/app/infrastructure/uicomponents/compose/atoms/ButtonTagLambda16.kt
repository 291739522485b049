/*
 * Holds a composable lambda that returns the theme's sizingM dimension, read from AppTheme.sizes
 * each time it is called.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda16 {
  val lambda16: @Composable () -> Dp = { AppTheme.sizes.sizingM }
}

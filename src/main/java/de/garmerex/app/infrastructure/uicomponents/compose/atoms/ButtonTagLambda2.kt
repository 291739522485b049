/*
 * Holds a composable lambda that returns the theme's sizingS dimension, read from AppTheme.sizes
 * on every invocation.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda2 {
  val lambda2: @Composable () -> Dp = { AppTheme.sizes.sizingS }
}

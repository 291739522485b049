/*
 * Holds a composable lambda that returns the theme's sizingM dimension, looked up from
 * AppTheme.sizes on every invocation.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda14 {
  val lambda14: @Composable () -> Dp = { AppTheme.sizes.sizingM }
}

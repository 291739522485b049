/*
 * Holds a composable lambda that returns the theme's backgroundButtonSecondaryPressed color. The
 * theme is read on each invocation rather than captured once.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda11 {
  val lambda11: @Composable () -> Color = {
    AppTheme.color.backgroundButtonSecondaryPressed
  }
}

/*
 * Holds a composable lambda that returns the theme's backgroundButtonSecondaryPressed color. The
 * value follows AppTheme at the moment of each call.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda18 {
  val lambda18: @Composable () -> Color = {
    AppTheme.color.backgroundButtonSecondaryPressed
  }
}

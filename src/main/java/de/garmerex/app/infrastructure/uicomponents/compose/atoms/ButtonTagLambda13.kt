/*
 * Holds a composable lambda that builds PaddingValues from theme sizes. The first argument,
 * outerSpacingM, pads left and right, and the second, outerSpacing3XS, pads top and bottom.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda13 {
  val lambda13: @Composable () -> PaddingValues = {
    PaddingValues(
        AppTheme.sizes.outerSpacingM,
        AppTheme.sizes.outerSpacing3XS,
      )
  }
}

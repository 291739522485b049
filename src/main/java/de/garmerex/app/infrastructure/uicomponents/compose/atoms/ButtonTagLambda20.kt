/*
 * Holds a composable lambda that builds PaddingValues from theme sizes. The first argument,
 * outerSpacingS, pads left and right, and the second, outerSpacing5XS, pads top and bottom.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda20 {
  val lambda20: @Composable () -> PaddingValues = {
    PaddingValues(
        AppTheme.sizes.outerSpacingS,
        AppTheme.sizes.outerSpacing5XS,
      )
  }
}

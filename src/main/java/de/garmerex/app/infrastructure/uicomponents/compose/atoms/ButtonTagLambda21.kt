/*
 * Holds a composable lambda that builds PaddingValues with outerSpacingS as horizontal padding and
 * outerSpacing5XS as vertical padding. Both are read fresh from AppTheme.sizes on each call.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda21 {
  val lambda21: @Composable () -> PaddingValues = {
    PaddingValues(
        AppTheme.sizes.outerSpacingS,
        AppTheme.sizes.outerSpacing5XS,
      )
  }
}

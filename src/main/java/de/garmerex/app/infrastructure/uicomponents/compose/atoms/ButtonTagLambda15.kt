/*
 * Holds a composable lambda that builds PaddingValues with outerSpacingM as horizontal padding and
 * outerSpacing3XS as vertical padding. Both are read fresh from AppTheme.sizes.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

internal object ButtonTagLambda15 {
  val lambda15: @Composable () -> PaddingValues = {
    PaddingValues(
        AppTheme.sizes.outerSpacingM,
        AppTheme.sizes.outerSpacing3XS,
      )
  }
}

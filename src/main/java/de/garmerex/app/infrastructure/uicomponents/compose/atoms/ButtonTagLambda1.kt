/*
 * Supplies a composable lambda that returns PaddingValues with no arguments, which gives zero
 * padding on every side.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal object ButtonTagLambda1 {
  val lambda1: @Composable () -> PaddingValues = {
    PaddingValues(
      
    )
  }
}

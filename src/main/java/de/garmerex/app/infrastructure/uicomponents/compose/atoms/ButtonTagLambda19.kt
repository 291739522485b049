/*
 * Holds a composable lambda that always yields Color.Transparent, so nothing is painted where this
 * color applies.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ButtonTagLambda19 {
  val lambda19: @Composable () -> Color = { Color.Transparent }
}

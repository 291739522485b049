/*
 * Holds a composable lambda that returns Color.Transparent, a fully transparent color, whenever it
 * is invoked.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ButtonTagLambda22 {
  val lambda22: @Composable () -> Color = { Color.Transparent }
}

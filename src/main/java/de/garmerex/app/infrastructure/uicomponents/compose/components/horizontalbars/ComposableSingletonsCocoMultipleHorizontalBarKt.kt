/*
 * Holds three fixed composable lambdas that call the multiple-horizontal-bar composables with
 * hard-coded labels, amount strings and three fractions. Each lambda is created once, when the
 * object is initialized, so every caller shares the same instance. Nothing passes between them,
 * and each one renders only when a composition invokes it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.horizontalbars

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCocoMultipleHorizontalBarKt {
  /**
   * Fills all three lines with label, value and amount. The fractions rise from 0.15 through 0.45
   * to 0.85 down the lines.
   */
  @JvmField
  internal val lambda_1: @Composable () -> Unit = {
    CocoMultipleHorizontalBarLabel(
      modifier = Modifier.clickable(
        onClick = {
        },
      ),
      firstLineLabel = "Label",
      secondLineLabel = "Label",
      thirdLineLabel = "Label",
      firstLineValue = "Value",
      secondLineValue = "Value",
      thirdLineValue = "Value",
      firstLineAmount = "0.000,00 €",
      secondLineAmount = "0.000,00 €",
      thirdLineAmount = "0.000,00 €",
      firstLineFraction = 0.15f,
      secondLineFraction = 0.45f,
      thirdLineFraction = 0.85f,
    )
  }

  /**
   * Same as lambda_1 but with the value arguments left out, so the defaults of those parameters
   * apply.
   */
  @JvmField
  internal val lambda_2: @Composable () -> Unit = {
    CocoMultipleHorizontalBarLabel(
      modifier = Modifier.clickable(
        onClick = {
        },
      ),
      firstLineLabel = "Label",
      secondLineLabel = "Label",
      thirdLineLabel = "Label",
      firstLineAmount = "0.000,00 €",
      secondLineAmount = "0.000,00 €",
      thirdLineAmount = "0.000,00 €",
      firstLineFraction = 0.15f,
      secondLineFraction = 0.45f,
      thirdLineFraction = 0.85f,
    )
  }

  /**
   * Passes only amounts and fractions, with no label or value text.
   */
  @JvmField
  internal val lambda_3: @Composable () -> Unit = {
    CocoMultipleHorizontalBar(
      modifier = Modifier.clickable(
        onClick = {
        },
      ),
      firstLineAmount = "0.000,00 €",
      secondLineAmount = "0.000,00 €",
      thirdLineAmount = "0.000,00 €",
      firstLineFraction = 0.15f,
      secondLineFraction = 0.45f,
      thirdLineFraction = 0.85f,
    )
  }
}

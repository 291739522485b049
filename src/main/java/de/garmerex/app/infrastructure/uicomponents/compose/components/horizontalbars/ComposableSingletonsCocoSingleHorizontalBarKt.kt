/*
 * Holds four fixed composable lambdas that call CocoSingleHorizontalBar with a label, a percent
 * string and a matching fraction. They vary in whether a sub value and a clickable modifier are
 * passed.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.horizontalbars

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsCocoSingleHorizontalBarKt {
  @JvmField
  internal val lambda_1: @Composable () -> Unit = {
    CocoSingleHorizontalBar(
      label = "Label",
      value = "76%",
      subValue = "Sub Val",
      fraction = 0.76f,
      modifier = Modifier.clickable(
        onClick = {
        },
      ),
    )
  }

  /**
   * Leaves out subValue, so that parameter's default applies.
   */
  @JvmField
  internal val lambda_2: @Composable () -> Unit = {
    CocoSingleHorizontalBar(
      label = "Label",
      value = "45%",
      fraction = 0.45f,
      modifier = Modifier.clickable(
        onClick = {
        },
      ),
    )
  }

  /**
   * No modifier is passed here or in lambda_4, so these bars are not clickable. The text 30%
   * matches the fraction 0.3.
   */
  @JvmField
  internal val lambda_3: @Composable () -> Unit = {
    CocoSingleHorizontalBar(
      label = "Label",
      value = "30%",
      subValue = "000.000.000",
      fraction = 0.3f,
    )
  }

  @JvmField
  internal val lambda_4: @Composable () -> Unit = {
    CocoSingleHorizontalBar(
      label = "Label",
      value = "76%",
      subValue = "000.000.000",
      fraction = 0.76f,
    )
  }
}

/*
 * Composable wrapper that renders ColumnWithActions for a PaymentDetails, passing two empty
 * lambdas.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ScreenContentLambda17(
  val parent: PaymentDetails,
) {
  @Composable
  operator fun invoke() {
    Content()
  }

  @Composable
  fun Content() {
    ColumnWithActions(parent, { }, { })
  }
}

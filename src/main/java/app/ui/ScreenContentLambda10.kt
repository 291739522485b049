/*
 * Renders an IconButton from a fixed icon resource, the stored order's subject and the click
 * callback.
 */
package app.ui

import androidx.compose.runtime.Composable

class ScreenContentLambda10(val DEFAULT: PaymentOrder, val onClick: () ->
    Unit) {
  @Composable
  operator fun invoke() {
    IconButton(ResourceIds19.buttonIcon, DEFAULT.subject, onClick = onClick)
  }
}

/*
 * Holds four fixed composable lambdas, each created once on this object, that render transaction
 * value cards with the same headline, value and date strings. Three call CocoTransactionValue and
 * one calls CocoTransactionValueReadOnly.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCocoTransactionValue {
  /**
   * Leaves enabled unset, so CocoTransactionValue's default applies, and passes the longer info
   * string.
   */
  val `lambda-1`: @Composable () -> Unit = {
    CocoTransactionValue(
      headline = "Headline",
      value = "Value",
      date = "xx.xx.xxxx",
      info = "Transaction info text is too long so we",
    )
  }

  /**
   * Only lambda that passes enabled = false.
   */
  val `lambda-2`: @Composable () -> Unit = {
    CocoTransactionValue(
      headline = "Headline",
      value = "Value",
      date = "xx.xx.xxxx",
      info = "Transaction info text",
      enabled = false,
    )
  }

  /**
   * Uses the read-only function, which gets no enabled argument here.
   */
  val `lambda-3`: @Composable () -> Unit = {
    CocoTransactionValueReadOnly(
      headline = "Headline",
      value = "Value",
      date = "xx.xx.xxxx",
      info = "Transaction info text",
    )
  }

  /**
   * Only lambda that also passes purpose, paired with the longer info string.
   */
  val `lambda-4`: @Composable () -> Unit = {
    CocoTransactionValue(
      headline = "Headline",
      value = "Value",
      date = "xx.xx.xxxx",
      info = "Transaction info text is too long so we",
      purpose = "Purpose text, maximum one line of text but where is the",
    )
  }
}

package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

import androidx.compose.runtime.Composable

/**
 * Text values are placeholders; transactionDate is a fixed string, never a formatted date.
 */
internal object `ComposableSingletons$CocoTransactionValueKt` {
  /**
   * Uses the longer transactionInfo and leaves isSelected at its default.
   */
  val `lambda-1`: @Composable () -> Unit = {
    CocoTransactionValue(
      headline = "Headline",
      amount = "Value",
      transactionDate = "xx.xx.xxxx",
      transactionInfo = "Transaction info text is too long so we",
    )
  }

  val `lambda-2`: @Composable () -> Unit = {
    CocoTransactionValue(
      headline = "Headline",
      amount = "Value",
      transactionDate = "xx.xx.xxxx",
      transactionInfo = "Transaction info text",
      isSelected = false,
    )
  }

  /**
   * Same text fields, passed to the read-only variant.
   */
  val `lambda-3`: @Composable () -> Unit = {
    CocoTransactionValueReadOnly(
      headline = "Headline",
      amount = "Value",
      transactionDate = "xx.xx.xxxx",
      transactionInfo = "Transaction info text",
    )
  }

  /**
   * Only call that passes transactionPurpose.
   */
  val `lambda-4`: @Composable () -> Unit = {
    CocoTransactionValue(
      headline = "Headline",
      amount = "Value",
      transactionDate = "xx.xx.xxxx",
      transactionInfo = "Transaction info text is too long so we",
      transactionPurpose = "Purpose text, maximum one line of text but where is the",
    )
  }
}

/*
 * Holds a transaction, a label formatter and the expanded flag so that content() can draw them as
 * a TransactionCard.
 */
package app.ui

import androidx.compose.runtime.Composable

class TransactionCardContent(
    val account: TransactionInfo2,
    val labelFormatter: (String?, String?) -> String?,
    val expanded: Boolean,
    val flags: Int
) {
    @Composable
    fun content() {
        TransactionCard(
            transaction = account,
            labelFormatter = labelFormatter,
            expanded = expanded
        )
    }
}

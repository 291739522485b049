/*
 * Composable that stacks two ValueBlocks in a top-arranged, start-aligned Column, built from
 * TransactionDetailsComposables.transactionPairs: the first is titled by pair 0 and shows the
 * second values of pairs 0 and 1, and the second takes both title and value from the pair at a
 * computed index.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Suppress("ktlint:standard:function-naming")
public object PairListContent {
    @Composable
    public operator fun invoke() {
        // Index for the second block; it must fall inside transactionPairs or the lookup throws.
        val firstNum = 0x41951e4c.xor((170284628.inv() and 0x4bb3481a) or (1270040602.inv() and 0xa265654))
        val verticalArrangement = Arrangement.Top

        Column(
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start,
        ) {
            val transactionKey = TransactionDetailsComposables.transactionPairs[0]
            val dimen29 = DimenTokens.dimen29
            val arrayList = listOf(
                transactionKey.second,
                TransactionDetailsComposables.transactionPairs[1].second,
            )
            ValueBlock(transactionKey.first, dimen29, arrayList)

            val transactionKey3 = TransactionDetailsComposables.transactionPairs[firstNum]
            val dimen292 = DimenTokens.dimen29
            val arrayList2 = listOf(TransactionDetailsComposables.transactionPairs[firstNum].second)
            ValueBlock(transactionKey3.first, dimen292, arrayList2)
        }
    }
}

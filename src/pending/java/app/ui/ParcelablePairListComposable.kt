/*
 * Composable that renders the stored transaction pairs under a title decoded at runtime from a
 * shared key table and seed values.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.transaction.common.model.ParcelablePair

object ParcelablePairListComposable {
    @Composable
    operator fun invoke() {
        val transactionPairs = TransactionDetailsComposables.getTransactionPairs() as List<ParcelablePair>
        val keyMask = SeedProvider.getSeedInt() xor 0x708501a5
        val key = (KeySeed.getSeedInt() xor keyMask).toShort()
        // Decode the title code point by code point against the key table
        val cursor = CodePointCursor("")
        val codePoints = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = Codec.forIndex(c)
            val width = codec.width(c)
            // The key table entry cycles with index modulo the table size, so with size 4, index 5
            // uses entry 1. That entry is xored with twice the key plus the index.
            codePoints[index] = codec.toCodePoint(
                (EntryRenderers.keyTable[index % EntryRenderers.keyTable.size] xor (key + key + index)) + width
            )
            index++
        }
        // Only the first index slots are read, so any unfilled slots are dropped.
        val title = String(codePoints, 0, index)
        TransactionDetailsComposables.TransactionDetails(null, title, transactionPairs,
            MaskSeed.getSeedInt() xor 0x234e4c38, false)
    }
}

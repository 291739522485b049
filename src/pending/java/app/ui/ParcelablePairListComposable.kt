package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.phototan.transaction.common.model.ParcelablePair

object ParcelablePairListComposable : (Any?, Any?) -> Any? {
    override fun invoke(o: Any?, o1: Any?): Any? = composeList(593460, o, o1)

    fun dispatch(i: Int, vararg os: Any?): Any? = composeList(i, *os)

    private fun composeList(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val composer = os[0] as Composer
                val changed = (os[1] as Number).toInt()
                if ((changed and 3) == (SecureRandomSource.getSeedInt() xor 0xda69ea6d.toInt()) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = KeySeed.getSeedInt() xor 0x42fbc065
                        traceEventStart(0x2d611bcc, changed, -1,
                            LabelDecoder.decode("", (traceSeed xor SeedState.getStateKey()).toShort()))
                    }
                    val transactionPairs = TransactionDetailsComposables.getTransactionPairs() as List<ParcelablePair>
                    val changedFlags = FlagSeed.getSeedInt() xor 0x78b71990
                    val defaultFlags = FlagSeed.getSeedInt() xor 0x78b715b1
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
                        codePoints[index] = codec.toCodePoint(
                            (EntryRenderers.keyTable[index % EntryRenderers.keyTable.size] xor (key + key + index)) + width
                        )
                        index++
                    }
                    val title = String(codePoints, 0, index)
                    TransactionDetailsComposables.TransactionDetails(null, title, transactionPairs,
                        MaskSeed.getSeedInt() xor 0x234e4c38, false, composer, changedFlags, defaultFlags)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> null
        }
    }
}

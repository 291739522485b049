/*
 * Sends a push TAN challenge built from a string, waits for the resulting Transaction, and turns
 * any failure into an AccountCountException.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transaction.common.model.Transaction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * displayString is a shared mutable flag. When it is false, the challenge carries null instead of
 * the transaction state's name.
 */
class PushTanTransactionLambda(
    @JvmField val viewModel: TransactionViewModel3,
    @JvmField val displayString: Ref.BooleanRef
) : Lambda<Transaction>(1), Function1<String, Transaction> {

    override fun invoke(str: String): Transaction {
        try {
            val transactionHandler = viewModel.transactionHandler
            val name = viewModel.transactionState.name
            // blockingGet() holds the calling thread until the request completes, so the caller
            // must be on a thread that can wait.
            return transactionHandler.requestTransaction(PushTanChallenge(if (!displayString.element) null else name, str)).blockingGet() as Transaction
        } catch (e: Throwable) {
            // Decodes the error message.
            val s = (SeedGenerator3.getIntSeed() xor -0x1887).toShort()
            val iArr = IntArray("".length)
            val charCursor = CharCursor("")
            var i = 0
            // Builds the message one character at a time and counts the characters written in i,
            // so only the filled part of iArr is used.
            while (charCursor.hasNextChar()) {
                val nextChar = charCursor.nextChar()
                val forIndex = Codec.forIndex(nextChar)
                iArr[i] = forIndex.offset(forIndex.width(nextChar) - (s + i))
                i++
            }
            // The new exception carries only this message and not the caught throwable, which also
            // covers Errors.
            throw AccountCountException(String(iArr, 0, i))
        }
    }
}

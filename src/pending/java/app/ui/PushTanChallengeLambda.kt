/*
 * Turns a pair of strings into directions for showing a transaction. The second element becomes
 * the namespace of a PushTanChallenge, and the repository fetches the matching transaction
 * synchronously. The first element and that result then go into ShowTransactionDirections, and any
 * failure in that path is rethrown as TransactionLoadException.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transaction.common.model.Transaction
import kotlin.Pair

class PushTanChallengeLambda(
    @JvmField val callback: LoginViewModel11
) : Function1<Pair<String, String>, NavDirections?> {

    override fun invoke(value: Pair<String, String>): NavDirections? = dispatch(468929, value) as NavDirections?

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The modulus is derived at runtime from a key
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        if (selector % invs != 4017) return null

        // These casts run before the try, so a non-string element throws ClassCastException
        // unwrapped.
        val value = args[0] as Pair<*, *>
        val included = value.first as String
        val namespace = value.second as String

        try {
            val pushTanMessage = PushTanChallenge(
                namespace = namespace
            )
            val activationRequest = callback.transactionRepository.fetchTransaction(
                pushTanMessage
            )

            // Blocks the calling thread until the fetch ends; a null result fails at the !! below
            // and lands in the catch.
            val transaction: Transaction? = activationRequest.blockingGet()
            ActivateIdentifierFragmentDirections.companion

            return ShowTransactionDirections(true, included, transaction!!)
        } catch (e: Throwable) {
            // Decodes the error message; the original failure is not passed on
            val key = (MessageKey.value() xor (0x2151c7cf xor 0x6612c96a xor 0x47430e05)).toShort().toInt()
            val chars = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val shifter = CharShifter.of(codePoint)
                // Each code point is shifted down by key plus its position, so the third drops by
                // key + 2.
                chars[index] = shifter.encode(shifter.decode(codePoint) - (key + index))
                index++
            }
            throw TransactionLoadException(String(chars, 0, index))
        }
    }
}

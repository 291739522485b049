/*
 * Recovers from a failed account request by starting a new one. It reads the owner's analytics and
 * transaction token, decodes a second argument and returns the fetchAccount Single with a success
 * hook wrapping the shared handled flag; the error value itself is not read. fallbackOnError and
 * invoke both go through one id-keyed switch and differ only in the id they pass. The two branches
 * build the same request and differ only in how the string argument is decoded.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Fallback lambda that maps an error to a new OneSpan account fetch. */
class OneSpanAccountFallback(
    @JvmField val owner: TransactionViewModel3,
    @JvmField val handled: Ref.BooleanRef,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    fun fallbackOnError(e: Throwable): SingleSource<out OneSpanAccount> {
        // The cast assumes the id reaches a branch; the null from the else branch would make it
        // throw.
        return invokeSwitch(531329, e) as SingleSource<out OneSpanAccount>
    }

    override fun invoke(p1: Any?): Any? {
        return invokeSwitch(527043, p1)
    }

    fun dispatch(id: Int, vararg colors: Any?): Any? = invokeSwitch(id, *colors)

    /** Routes a call id to the body it stands for. */
    private fun invokeSwitch(id: Int, vararg colors: Any?): Any? = when (id % (0xda69ca01.toInt() xor SwitchKey.value())) {
        1 -> {
            val analytics = owner.analytics

            val token = owner.transactionState.token

            val firstMix = 0x416c3ed4 xor 0x9713e75
            val firstKey = (firstMix or 0x481d6aa5) and (firstMix.inv() or 1209887397.inv())
            val offsetKey = OffsetKey.value()
            val secondMix = (0xc515894 or 0x4eaadfdb) and (206657684.inv() or 1319821275.inv())
            val secondKey = (offsetKey or secondMix) and (offsetKey.inv() or secondMix.inv())
            val firstShift = ShiftKey.value()
            val secondShift = ShiftKey.value()
            val const = StringUnmasker.unmaskPair(
                "",
                ((firstKey.inv() and firstShift) or (firstShift.inv() and firstKey)).toShort(),
                ((secondKey.inv() and secondShift) or (secondShift.inv() and secondKey)).toShort(),
            )

            // doOnSuccess attaches a consumer built from ActivationFunction around the shared
            // BooleanRef. It runs only on success and passes the emitted account through
            // unchanged.
            analytics.fetchAccount(token, const).doOnSuccess(
                Function1ActionConsumer(ActivationFunction(handled)),
            ) as SingleSource<*>
        }

        4017 -> {
            val analytics = owner.analytics

            val token = owner.transactionState.token

            val shift = (ShiftKey.value() xor ((383748968.inv() and 0x16df8da5) or (383749541.inv() and 0x16df8b68))).toShort()
            // Decodes the embedded string code point by code point.
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forChar(codePoint)
                // Each code point is shifted down by twice the key plus its position. For example,
                // with shift 3 the character at index 2 drops by 3 + 3 + 2 = 8.
                chars[index] = codec.fromCode(codec.toCode(codePoint) - (shift + shift + index))
                index++
            }

            // Only the first index slots are filled, so the string uses exactly the number of
            // decoded code points.
            analytics.fetchAccount(token, String(chars, 0, index)).doOnSuccess(
                Function1ActionConsumer(ActivationFunction(handled)),
            ) as SingleSource<*>
        }

        else -> null
    }
}

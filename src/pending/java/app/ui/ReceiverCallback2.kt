/*
 * Adapts a TanStateHolder to a no-argument Unit function: the base class stores the receiver, and
 * invoke forwards to its onCallback. The reference's name and signature are built at construction
 * from the companion's keys.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiverCallback2(receiver: Any?) : FunctionReferenceImpl(0, receiver, TanStateHolder::class.java, StringDecoder7.decodeLiteral("", nameKey(), nameMask()), SingleKeyDecoder.decodeLiteral("", signatureKey()), 0), Function0<Unit> {
    /**
     * The cast throws if the receiver is null or not a TanStateHolder.
     */
    override fun invoke() {
        (receiver as TanStateHolder).onCallback()
    }

    private companion object {
        // Keys for decoding the referenced method's encoded name and signature
        fun nameKey(): Short =
            (RuntimeSeed.value() xor (0x6d763d5d xor 0x4e8dc928 xor 0x23fb803d)).toShort()

        fun nameMask(): Short =
            (RuntimeSeed.value() xor (MaskSeed.value() xor (0x1b5a8d10 xor 0x63edf229))).toShort()

        fun signatureKey(): Short =
            (BaseSeed.value() xor (OffsetSeed.value() xor (0x36c79aaf xor 0x33cfcdf0))).toShort()
    }
}

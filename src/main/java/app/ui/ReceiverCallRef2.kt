/*
 * Wraps a receiver as a no-argument function that calls refresh() on it as a UiStateSource2.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to UiStateSource2.refresh().
class ReceiverCallRef2(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    UiStateSource2::class.java,
    StringDecoder.decodeWithKey("", (SecureRandomSource.getSeedInt() xor -0x7095).toShort()),
    StringDecoder4.decodeWithKey("", (SeedState.getStateKey() xor (SecureRandomSource.getSeedInt() xor 0x259618af)).toShort()),
    0
), Function0<Any?> {

    /**
     * Throws ClassCastException if the bound receiver is not a UiStateSource2, and returns Unit
     * after refresh() completes.
     */
    override fun invoke(): Any? {
        (receiver as UiStateSource2).refresh()
        return Unit
    }
}

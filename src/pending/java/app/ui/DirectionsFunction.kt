/*
 * Adapts a TransactionConfirmViewModel receiver into a one-argument function that posts push-TAN
 * error directions.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reference's name and signature are computed by decoding calls at construction.
 */
class DirectionsFunction(
    receiver: Any?
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ receiver,
    /* owner = */ TransactionConfirmViewModel::class.java,
    /* name = */ StringCipher.decode(
        "",
        (KeyOffset.value() xor (0x464963e5 xor 0x358ddb20 xor 0x73c4cfe6)).toShort()
    ),
    /* signature = */ TextCipher.decode(
        "",
        (KeyShift.value() xor (KeyShift.value() xor (0x32916d66 xor 0x738716b6))).toShort()
    ),
    /* flags = */ 0
), Function1<String, Unit> {
    /**
     * The cast fails with ClassCastException for any other receiver type; p1 is handed to
     * createPushTanErrorDirections unchanged.
     */
    override fun invoke(p1: String) {
        (this.receiver as TransactionConfirmViewModel).getNavigationDirections().also { destination ->
            destination.postValue(
                NavDirectionsFactory.createPushTanErrorDirections(p1)
            )
        }
    }
}

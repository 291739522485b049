/*
 * Wraps a receiver as a zero-argument function that calls refresh() and carries function-reference
 * metadata with arity zero, matching invoke.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to IntroViewModelContract.refresh(); name and signature are decoded at runtime.
class UnitFunctionReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        IntroViewModelContract::class.java,
        StringDecoder.decode("", (ParameterSeed.value() xor ParameterSeed.value() xor 0x0f2d03b2).toShort()),
        StringDecoder.decode(
            "",
            (PrimarySeed.value() xor SecondarySeed.value() xor -0x42fbdd2f).toShort(),
            (PrimarySeed.value() xor -0x5d83).toShort()
        ),
        0
    ), () -> Any? {
    /**
     * The cast throws if the receiver given at construction is null or not an
     * IntroViewModelContract.
     */
    override fun invoke(): Any? {
        (receiver as IntroViewModelContract).refresh()
        // Returns Unit so that the call fits the () -> Any? type.
        return Unit
    }
}

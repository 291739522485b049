/*
 * A bound function reference that forwards two strings to ChallengeStateHolder.resolve and returns
 * its result. The arity, name and signature given to the reference base are computed from seeds
 * and decoded when the object is built, so they are known only at run time.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class PairReferenceForwarder(receiver: Any?) :
    FunctionReferenceImpl(
        OffsetSeed.value() xor (0x54d66c98 xor 0x5bfb025e),
        receiver,
        ChallengeStateHolder::class.java,
        DualKeyDecoder.decode(
            "",
            (OffsetSeed.value() xor SaltSeed.value() xor (0x2bf0209c xor 0x5347363e)).toShort(),
            (OffsetSeed.value() xor (0x230b35f4 xor 0x230b4163)).toShort()
        ),
        PairKeyDecoder.decode(
            "",
            (SaltSeed.value() xor (0x38cf2eb7 xor 0x3a52cc9c) xor 0x29d8ea7).toShort(),
            (SaltSeed.value() xor MaskSeed.value() xor (0x4f25ae18 xor 0x6c6bd221)).toShort()
        ),
        0
    ),
    Function2<String, String, Any?> {
    override fun invoke(p1: String, p2: String): Any? = dispatch(236474, p1, p2)

    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        // The receiver must be a ChallengeStateHolder, or a cast exception is thrown. Codes that
        // do not match return null without calling resolve.
        0x00000fb2 -> (receiver as ChallengeStateHolder).resolve(args[0] as String, args[1] as String)
        else -> null
    }
}

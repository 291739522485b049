/*
 * Acts as a function reference that logs a throwable at error level on a Timber.Forest receiver.
 * The reference's name and signature strings are decoded when it is constructed, and invoke
 * forwards the throwable through the shared tag switch.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * The owner becomes the reference's receiver with arity 1 and flags 0, and invoke later casts it
 * to Timber.Forest, so owner must be that type.
 */
class TimberErrorRef(owner: Any?) :
    FunctionReferenceImpl(
        1,
        owner,
        Timber.Forest::class.java,
        ResultMapper6.decodeLiteral(
            "",
            (SeedMixer.getCachedInt() xor (SeedGenerator2.getIntSeed() xor 0x234e47ca)).toShort(),
            (SeedMixer.getCachedInt() xor (SeedMixer.getCachedInt() xor 0x78b7302c)).toShort()
        ),
        CustomCurveParams.decodeText("", (SeedGenerator2.getIntSeed() xor 0x5a38).toShort()),
        0
    ),
    Function1<Throwable, Any?> {

    override fun invoke(p1: Throwable) {
        dispatchInternal(576855, p1)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? {
        return dispatchInternal(tag, *args)
    }

    /**
     * Only a remainder of 4017 logs; any other tag returns null.
     */
    private fun dispatchInternal(tag: Int, vararg args: Any?): Any? = when (tag % (0xda69ca01.toInt() xor RuntimeSeed.intValue())) {
        4017 -> {
            val throwable = args[0] as Throwable
            (receiver as Timber.Forest).e(throwable)
            Unit
        }

        else -> null
    }
}

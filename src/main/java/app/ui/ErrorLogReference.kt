/*
 * A function reference bound to a Timber forest receiver that logs a throwable at error level. The
 * name and signature strings given to the reference base are decoded when the object is built.
 * invoke sends the throwable through dispatch.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

class ErrorLogReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    Timber.Forest::class.java,
    LabelDecoder.decode("", (OffsetSeed.value() xor (0x2cb404bc xor 0x2cb468bd)).toShort()),
    TextDecoder.decode("", (KeySeed.value() xor (0x40df22ea xor 0x17b4211c xor 0x576b1eb8)).toShort()),
    0
), Function1<Throwable, Any?> {
    override fun invoke(p1: Throwable) { dispatch(269681, p1) }
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        // args[0] is the throwable passed to invoke. The receiver is cast to Timber.Forest, so any
        // other receiver type throws a cast exception.
        0x00000fb1 -> {
            (receiver as Timber.Forest).e(args[0] as Throwable?)
            Unit
        }
        else -> null
    }
}

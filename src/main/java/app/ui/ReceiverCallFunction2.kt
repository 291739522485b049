/*
 * A function reference that, when invoked, calls clearTan on its TanViewModel5 receiver and
 * returns Unit. The constructor passes the receiver, owner class and a name and signature built at
 * run time to FunctionReferenceImpl. invoke routes a fixed case number through dispatch, where
 * remainder 4015 runs the call and any other remainder yields null.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallFunction2 : FunctionReferenceImpl, Function0<Any?> {
    override fun invoke(): Any? {
        return this.dispatch(493833)
    }

    fun dispatchCase(i: Int, vararg args: Any?): Any? {
        return this.dispatch(i, *args)
    }

    // The case number is reduced by a runtime seed before selecting the body
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4015 -> {
                (this.receiver as TanViewModel5).clearTan()
                return Unit
            }

            else -> return null
        }
    }

    /**
     * FunctionReferenceImpl receives arity 0 and flags 0, and each new instance computes the name
     * and signature again.
     */
    constructor(obj: Any?) : super(0, obj, TanViewModel5::class.java, referenceName(), referenceSignature(), 0)

    companion object {
        private fun referenceSignature(): String {
            return NameDecoder.decode("", (0x4c52 xor MaskSeed.value()).toShort())
        }

        // Each code point is raised by (index*step) xor base, with base taken from DispatchSeed
        // and step from DispatchSeed and XorSeed; at index 2, for example, the added term is
        // (2*step) xor base.
        private fun referenceName(): String {
            val key = 0xffffb375.toInt()
            val stepKey = XorSeed.value() xor 0xdcb1f93d.toInt()
            val base = (DispatchSeed.value() xor key).toShort().toInt()
            val step = (DispatchSeed.value() xor stepKey).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val value = codec.codeOf(codePoint)
                codes[index] = codec.charOf((index * step xor base) + value)
                index++
            }
            return String(codes, 0, index)
        }
    }
}

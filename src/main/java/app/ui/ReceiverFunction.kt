/*
 * Wraps a bound receiver as a zero-argument function reference. Invoking it casts the receiver to
 * TanViewModel, calls clearErrors and returns Unit. The reference's name and signature strings,
 * which are passed to FunctionReferenceImpl at construction, are rebuilt at runtime by the
 * companion helpers from key values and fixed masks.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * `() -> Unit` reference that invokes [TanViewModel.clearErrors] on the bound receiver.
 */
class ReceiverFunction(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, TanViewModel::class.java, referenceName(), referenceSignature(), 0
), Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as TanViewModel).clearErrors()
        return Unit
    }

    companion object {

        private fun referenceName(): String {
            val nameMask = NameKey.value() xor 0xdcb195fc.toInt()
            val first = (BaseKey.value() xor nameMask).toShort()
            val second = (BaseKey.value() xor 0xffff9e91.toInt()).toShort()
            return StringDecoder.decode("", first, second)
        }

        private fun referenceSignature(): String {
            val baseMask = BaseKey.value() xor 0x25963196
            val offset = (SignatureKey.value() xor 0xffffbf57.toInt()).toShort()
            val factor = (SignatureKey.value() xor baseMask).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                // Each code point is shifted back by (index * factor) xor offset, so the same
                // character decodes to a different value at each position.
                codes[index] = codec.encode(codec.decode(ch) - ((index * factor) xor offset.toInt()))
                index++
            }
            return String(codes, 0, index)
        }
    }
}

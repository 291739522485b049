/*
 * Wraps a zero-argument function reference to clearCapture on the given receiver, with its name
 * and signature strings built at construction. invoke and dispatchCall both go through dispatch,
 * which acts only when the key's remainder selects clearCapture.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [PhotoTanCameraView.clearCapture] on the receiver. */
class ReceiverRefAction(target: Any?) : FunctionReferenceImpl(
    0, target, PhotoTanCameraView::class.java, referenceName(), referenceSignature(), 0
), () -> Any? {

    override fun invoke(): Any? {
        return dispatch(527041)
    }

    fun dispatchCall(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        // The divisor is DispatchSeed.get() xor a constant; remainder 4015 casts receiver to
        // PhotoTanCameraView and clears it, any other remainder returns null, and a zero divisor
        // throws ArithmeticException.
        return when (key % (DispatchSeed.get() xor 0xDA69CA01.toInt())) {
            4015 -> {
                (receiver as PhotoTanCameraView).clearCapture(); return Unit
            }
            else -> null
        }
    }

    companion object {
        private fun referenceSignature(): String {
            return DecRes.decodeText("", (TextSeed.value() xor 0x6B90).toShort())
        }

        private fun referenceName(): String {
            val first = MixSeed.value() xor 0x70855457
            val second = DispatchSeed.get() xor 0x25961C81
            val seed = (first xor KeySeed.value()).toShort()
            val step = (KeySeed.value() xor second).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val iterator = CodePointIterator(source)
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // The mask cycles through keyTable by index and mixes in 2*seed + index*step, so
                // index 0 uses keyTable[0] xor 2*seed.
                val mask = KeyTable.keyTable[index % KeyTable.keyTable.size].toInt() xor (seed + seed + index * step)
                codes[index] = codec.encode(mask + decoded)
                index++
            }
            return String(codes, 0, index)
        }
    }
}

/*
 * Wraps a PhotoTanCameraView as a zero-argument function reference whose call runs refreshState.
 * invoke passes a fixed seed and dispatchInvoke passes a caller-supplied seed, both through
 * invokeReceiverAction, which acts only on one remainder and otherwise returns null. The companion
 * builds the reference's name and signature at construction time. It shifts code points by a key
 * taken from CipherSalt and CipherBias, or passes keys from CipherMask, CipherSalt and CipherPad
 * to LabelDecoder.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverInvokeRef(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    PhotoTanCameraView::class.java,
    explicitName(),
    explicitSignature(),
    0
), () -> Any? {

    override fun invoke(): Any? {
        return invokeReceiverAction(684779, *(emptyArray<Any?>()))
    }

    fun dispatchInvoke(seed: Int, vararg args: Any?): Any? {
        return invokeReceiverAction(seed, *(args.copyOf()))
    }

    private fun invokeReceiverAction(seed: Int, vararg args: Any?): Any? {
        // The remainder is taken against a divisor read from SecureRandomSource on each call. The
        // cast below throws ClassCastException if the receiver is not a PhotoTanCameraView.
        return when (seed % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4015 -> {
                (receiver as PhotoTanCameraView).refreshState()
                Unit
            }
            else -> null
        }
    }

    private companion object {
        // Decodes the referenced function's name from the encoded code points.
        fun explicitName(): String {
            val saltKey = CipherSalt.value() xor 0x42fbbf1b
            val biasKey = CipherBias.value()
            // Salt and bias are combined by XOR, then truncated to a Short, so only the low 16
            // bits form the key.
            val key = (saltKey xor biasKey).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                // Each output code point is the input code plus the key XOR its position, so equal
                // characters at different positions map differently. For example, key 5 at index 2
                // adds 7.
                codes[index] = codec.fromCode((key.toInt() xor index) + code)
                index++
            }
            // index counts code points rather than chars, so the array sized by char length can be
            // partly unused. Only the first index entries become the string.
            return String(codes, 0, index)
        }

        fun explicitSignature(): String {
            val maskKey = CipherMask.value() xor
                (((-930805730).inv() and 0x3857a425) or (945267749.inv() and 0xc885081e.toInt()))
            val saltKey = CipherSalt.value() xor
                ((0x2d6c463f or 0x90682a41.toInt()) and (762070591.inv() or (-1872221631).inv()))
            val firstPad = CipherPad.value()
            // Each of the two decoder keys gets its own CipherPad.value() result.
            val secondPad = CipherPad.value()
            return LabelDecoder.decode(
                "",
                (maskKey xor firstPad).toShort(),
                (saltKey xor secondPad).toShort()
            )
        }
    }
}

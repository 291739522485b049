/*
 * Bound zero-arity function reference to PhotoTanInputView.focusFields on a given receiver; invoke
 * casts the stored receiver and calls the method, returning Unit. The reference's name and
 * signature come from the companion's decoders and are evaluated on every construction.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverActionRef(
    p1: Any?,
) : FunctionReferenceImpl(
    0,
    p1,
    PhotoTanInputView::class.java,
    referenceName(),
    referenceSignature(),
    0,
), Function0<Unit> {
    /**
     * If the receiver is of another type, the cast throws ClassCastException.
     */
    override fun invoke(): Unit =
        (receiver as PhotoTanInputView).focusFields()

    private companion object {
        // Decodes the referenced member's signature from its obfuscated form
        fun referenceSignature(): String {
            val text = ""
            val reader = CodePointReader(text)
            val codes = IntArray(text.length)
            // base is derived from MaskKey, truncated to 16 bits and sign-extended.
            val base = (MaskKey.value() xor 0x1892).toShort().toInt()
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                // Each code point is shifted up by base XOR its position; for example, position 0
                // adds base itself and position 1 adds base XOR 1.
                codes[count] = codec.fromCode((base xor count) + codec.toCode(c))
                count++
            }
            return String(codes, 0, count)
        }

        // Decodes the referenced member's name from its obfuscated form
        fun referenceName(): String {
            val text = ""
            val reader = CodePointReader(text)
            val codes = IntArray(text.length)
            // base is derived from SaltKey, truncated to 16 bits and sign-extended, so it lies in
            // -32768..32767.
            val base = (SaltKey.value() xor 0xffffbacb.toInt()).toShort().toInt()
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                // The shift grows by one per position: position 0 adds 3 * base, position 1 adds 3
                // * base + 1, and so on.
                codes[count] = codec.fromCode(base * 3 + count + codec.toCode(c))
                count++
            }
            return String(codes, 0, count)
        }
    }
}

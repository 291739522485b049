/*
 * Bound zero-arity function reference to ViewModelContract2.retry on a given receiver. The
 * superclass stores the receiver, owner class, member name and signature, and invoke casts the
 * stored receiver and calls retry. The name and signature strings are rebuilt by the companion's
 * two decoders each time an instance is constructed, because they are evaluated as superclass
 * constructor arguments.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCloseRef(
    p1: Any?,
) : FunctionReferenceImpl(
    0,
    p1,
    ViewModelContract2::class.java,
    referenceName(),
    referenceSignature(),
    0,
), Function0<Any?> {
    /**
     * If the receiver is not a ViewModelContract2, the cast throws ClassCastException; otherwise
     * retry's result is returned unchanged.
     */
    override fun invoke(): Any? =
        (receiver as ViewModelContract2).retry()

    private companion object {
        // Decodes the referenced member's signature from its obfuscated form
        fun referenceSignature(): String {
            val text = ""
            val reader = CodePointReader(text)
            val codes = IntArray(text.length)
            // Truncating to 16 bits and widening back sign-extends, so offset and step both fall
            // in -32768..32767.
            val offset = (BaseKey.value() xor 0xffffdae7.toInt()).toShort().toInt()
            val step = (BaseKey.value() xor 0xffff886a.toInt()).toShort().toInt()
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                // The key table is cycled by position, so position count uses entry count modulo
                // the table size.
                val key = CipherKeys.values[count % CipherKeys.values.size].toInt()
                // Each code point is shifted down by the key XOR a term that is linear in the
                // position; for example, at position 2 that term is 2 * step + offset.
                codes[count] = codec.fromCode(codec.toCode(c) - (key xor (count * step + offset)))
                count++
            }
            // codes is sized by UTF-16 length, which is at least the code point count, so only the
            // first count entries form the string.
            return String(codes, 0, count)
        }

        // Decodes the referenced member's name from its obfuscated form
        fun referenceName(): String {
            val text = ""
            val reader = CodePointReader(text)
            val codes = IntArray(text.length)
            // base and shift are both derived from MaskKey and sign-extended from 16 bits.
            val base = (MaskKey.value() xor 0x6439).toShort().toInt()
            val shift = (MaskKey.value() xor 0x4855).toShort().toInt()
            var count = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                // Each code point moves by shift minus base minus its position, so each later
                // character is moved one less than the one before.
                codes[count] = codec.fromCode(codec.toCode(c) - (base + count) + shift)
                count++
            }
            return String(codes, 0, count)
        }
    }
}

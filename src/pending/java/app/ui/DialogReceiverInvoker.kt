/*
 * Builds a bound function reference to DialogReceiver. Invoking it calls onReset on the bound
 * receiver through dis. The reference name is unmasked at construction, and the signature is
 * decoded at construction.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class DialogReceiverInvoker(dr: Any?) :
    FunctionReferenceImpl(
        0,
        dr,
        DialogReceiver::class.java,
        TextUnmasker.unmask("", (0xda6 xor OffsetSource.value()).toShort()),
        referenceSignature(),
        0,
    ),
    Function0<Any?> {
    override fun invoke(): Any? {
        return dis(327793)
    }

    fun dis(i: Int, vararg vars: Any?): Any? {
        // The selector is derived at runtime, so only the matching case does any work
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
            // The bound receiver given at construction is cast to DialogReceiver, and Unit is
            // returned after onReset.
            4015 -> { (this.receiver as DialogReceiver).onReset()
                Unit
            }
            else -> null
        }
    }

    companion object {
        private fun referenceSignature(): String {
            // The key combines SeedState, a constant and MaskSource, and is truncated to Short.
            val key = (SeedState.value() xor 0xfaf78226.toInt() xor MaskSource.value()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point has key plus its position subtracted within its codec, so the
                // shift grows by one per character.
                codes[length] = codec.fromValue(codec.toValue(codePoint) - (key + length))
                length++
            }
            return String(codes, 0, length)
        }
    }
}

/*
 * Acts as a zero-argument function object bound to a DialogHolder; invoking it dismisses that
 * holder and returns Unit. Its reported name and signature come from strings decoded on each
 * construction.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallback4(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    DialogState.DialogHolder::class.java,
    referenceName(),
    referenceSignature(),
    0,
), Function0<Any?> {

    override fun invoke(): Any? {
        (boundReceiver as DialogState.DialogHolder).dismiss()
        return Unit
    }

    private companion object {
        fun referenceName(): String =
            SymbolDecoder.decode("", (NameSeed.value() xor (0x544ebc90 xor 0x544edfd5)).toShort())

        // Decodes the reference signature code point by code point with the key table.
        fun referenceSignature(): String {
            // The seed mixes SaltSeed, StringSeed and fixed constants, then is cut to its low 16
            // bits.
            val seed = (SaltSeed.value() xor (0x16e3cf9f xor 0x19cec50a) xor StringSeed.value()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val decoded = codec.toValue(codePoint)
                val tableKey = KeyTable.values[index % KeyTable.values.size]
                // The key is twice the seed plus index, xored with the table entry. For example,
                // seed 4 at index 3 gives 11 before the xor.
                val key = (seed + seed + index) xor tableKey.toInt()
                codes[index] = codec.fromValue(key + decoded)
                index++
            }
            return String(codes, 0, index)
        }
    }
}

/*
 * Wraps a Timber.Forest receiver as a one-argument Kotlin function reference, so a Throwable
 * handler can log errors at error level. At construction, two companion decoders rebuild the
 * reference's name and signature strings from seed values.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

class ErrorLogReference3(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, Timber.Forest::class.java, referenceName(), referenceSignature(), 0
), (Throwable) -> Any? {
    /**
     * Casts the stored receiver back to Timber.Forest, so a receiver of any other type makes this
     * throw ClassCastException.
     */
    override fun invoke(p1: Throwable) {
        (receiver as Timber.Forest).e(p1)
    }

    private companion object {
        // Decodes the signature of the referenced function
        fun referenceSignature(): String {
            // Each output char is the codec width minus a key-table entry XORed with the term idx
            // * step + base. The keys cycle by idx modulo the table size.
            val seedMask = KeySeed.value() xor 0xda69a18c.toInt()
            val base = (OffsetSeed.value() xor seedMask).toShort()
            val step = (OffsetSeed.value() xor 0x6140).toShort()
            val seedString = ""
            val chars = IntArray(seedString.length)
            val charCursor = CharCursor(seedString)
            var idx = 0
            while (charCursor.hasNextChar()) {
                val ordinal = charCursor.nextChar()
                val codec = Codec.forIndex(ordinal)
                chars[idx] = codec.offset(
                    codec.width(ordinal) - (KeyTable.keys[idx % KeyTable.keys.size].toInt() xor (idx * step + base))
                )
                idx++
            }
            return String(chars, 0, idx)
        }

        // Decodes the name of the referenced function
        fun referenceName(): String {
            // Unlike referenceSignature, this uses no key table; each char's width is shifted by
            // shift minus a base that grows by one per position.
            val base = (StrideSeed.value() xor 0xffff997d.toInt()).toShort()
            val shift = (StrideSeed.value() xor 0xffff8333.toInt()).toShort()
            val seedString = ""
            val chars = IntArray(seedString.length)
            val charCursor = CharCursor(seedString)
            var idx = 0
            while (charCursor.hasNextChar()) {
                val ordinal = charCursor.nextChar()
                val codec = Codec.forIndex(ordinal)
                chars[idx] = codec.offset(codec.width(ordinal) - (base + idx) + shift)
                idx++
            }
            return String(chars, 0, idx)
        }
    }
}

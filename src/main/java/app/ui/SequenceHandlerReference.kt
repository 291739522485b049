/*
 * Wraps a UiStateProvider as the bound receiver of a one-argument function reference. Invoking it
 * with a CharSequence passes the text to setInput. The reference's name and JVM signature are
 * decoded from literals when it is constructed.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class SequenceHandlerReference(
    recv: Any
) : FunctionReferenceImpl(
    1,
    recv,
    UiStateProvider::class.java,
    DocumentLoader7.decodeLiteral(
        "",
        (NameMask.value() xor (NameSeed.value() xor 0xFAF7B3BA.toInt())).toShort(),
        (NameMask.value() xor 0xCA9).toShort()
    ),
    signature(),
    0
), (CharSequence) -> Any? {
    override fun invoke(
        sequence: CharSequence
    ): Any? {
        (this.receiver as UiStateProvider).setInput(
            input = sequence
        )
        // Unit is returned explicitly because the function type's result is Any?.
        return Unit
    }

    companion object {
        // Decodes the JVM signature of the referenced method.
        private fun signature(): String {
            val key = (SignatureSeed.value() xor 0x5826).toShort()
            // The array is sized by char count, which bounds the number of code points, so index
            // cannot run past it.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(3 * key + index + codec.toValue(codePoint))
                index++
            }
            // Only the first index slots are filled when surrogate pairs shorten the code point
            // count.
            return String(codes, 0, index)
        }
    }
}

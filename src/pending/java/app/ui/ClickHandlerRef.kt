/*
 * Acts as a bound one-argument function reference that forwards its String to
 * PhotoTanLoginViewModel.reportError on the captured receiver. The name and signature handed to
 * FunctionReferenceImpl are decoded by the companion helpers before construction, so they can be
 * read through the reference's reflection view.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ClickHandlerRef(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PhotoTanLoginViewModel::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function1<String, Unit> {
    /**
     * The cast throws ClassCastException if the receiver is not a PhotoTanLoginViewModel.
     */
    override fun invoke(p1: String) {
        (receiver as PhotoTanLoginViewModel).reportError(p1)
    }

    private companion object {
        // Decodes the referenced function's name at runtime.
        fun referenceName(): String {
            // AlphaKey.value() appears twice in the xor and cancels, so the offset depends only on
            // the constant.
            val offset = (AlphaKey.value() xor 0x234e2b5a xor AlphaKey.value()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                val value = mapper.toIndex(codePoint)
                // Each character's mapped index is shifted by the offset plus its position.
                codePoints[index] = mapper.toCodePoint(offset + index + value)
                index++
            }
            return String(codePoints, 0, index)
        }

        fun referenceSignature(): String =
            StringDecoder.decode("", (0x75DF xor AlphaKey.value()).toShort())
    }
}

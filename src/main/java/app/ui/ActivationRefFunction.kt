/*
 * Wraps a bound call as a one-argument function reference: invoking it passes the stored receiver
 * and the string to App2AppViewModel.navigateToError, while the reference's name and signature are
 * decoded when it is constructed.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to App2AppViewModel.navigateTo; its name and signature are stored encoded.
class ActivationRefFunction(ref: Any?) :
    FunctionReferenceImpl(
        1,
        ref,
        App2AppViewModel::class.java,
        CustomCurveParams.decodeText("", (MaskSeed.value() xor (CipherSeed.value() xor (0x6f384294 xor 0x6a307a6a))).toShort()),
        decodeSignature(),
        0,
    ),
    Function1<String, Any?> {
    override fun invoke(p1: String) {
        // Casting the stored receiver throws ClassCastException unless the reference was bound to
        // an App2AppViewModel.
        App2AppViewModel.navigateToError(receiver as App2AppViewModel, p1)
    }

    private companion object {
        // Each encoded code point is shifted by (key xor index).
        fun decodeSignature(): String {
            // toShort keeps only the low 16 bits of the combined seeds, and key.toInt() later
            // sign-extends them.
            val key = ((OffsetSeed.value() xor 0x42fbb041) xor ShiftSeed.value()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyphs = GlyphMap.forCodePoint(codePoint)
                val value = glyphs.toValue(codePoint)
                codePoints[count] = glyphs.fromValue((key.toInt() xor count) + value)
                count++
            }
            // Only the first count entries are filled, so the string is built from just those.
            return String(codePoints, 0, count)
        }
    }
}

/*
 * Composable that builds a label by shifting each code point of a stored text by a
 * position-dependent amount, using an offset and a stride derived from runtime seeds, then shows
 * it in a LabelBox with the default review status and zero for both float arguments.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import obbezo.LabelBox

object ContentRenderer2 {
    @Composable
    operator fun invoke() {
        val status = ReviewStatus.DEFAULT
        val offsetMask = OffsetSeed.value() xor 0x78b71fcb
        val strideMask = 0x5d591fe2 xor 0x0a4df6d2 xor 0x5714aede
        val offset = (SaltSeed.value() xor offsetMask).toShort()
        val stride = (strideMask xor SaltSeed.value()).toShort()
        // Decodes the stored label text.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.forCode(code)
            val value = codec.toValue(code)
            // Each output code is the codec value plus (index * stride) xor offset, so the shift
            // changes with position; index also counts the filled slots, which is why only the
            // first index entries reach String.
            codes[index] = codec.fromValue(((index * stride) xor offset.toInt()) + value)
            index++
        }
        LabelBox(Modifier, String(codes, 0, index), status, 0f, 0f)
    }
}

/*
 * Builds a label string one code point at a time from a reader, then shows it in a LabelBox with
 * default status and zero width and height.
 */
package app.ui

import androidx.compose.runtime.Composable
import obbezo.LabelBox

val ComposableBlock: @Composable () -> Unit = {
    // Decodes the label text at runtime
    val key = (KeyOffset.key() xor (0x6d3205ea xor 0xe2489a80.toInt()) xor KeyMask.key()).toShort()
    val shift = (KeyMask.key() xor (0x757b13e9 xor 0x757b3bd2)).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Adding count shifts each position by a different amount, so repeated input code points
        // give different outputs.
        codePoints[count] = codec.encode(key + count + codec.decode(codePoint) - shift)
        count++
    }
    LabelBox(
        label = String(codePoints, 0, count),
        status = ReviewStatus.DEFAULT,
        width = 0f,
        height = 0f
    )
}

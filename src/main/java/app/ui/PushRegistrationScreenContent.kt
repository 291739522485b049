/*
 * Composable that builds a label string at run time and shows it in a LabelBox with default review
 * status and zero width and height.
 */
package app.ui

import androidx.compose.runtime.Composable
import obbezo.LabelBox

val pushRegistrationScreenContent: @Composable () -> Unit = {
    // Decodes an obfuscated string
    val key = (0x6FF2 xor MaskKey.value()).toShort()
    val codes = IntArray("".length)
    val reader = CodeReader("")
    var index = 0
    while (reader.hasNext()) {
        val c = reader.next()
        val codec = CharCodec.of(c)
        // Each character's code gets a SharedKeys entry, cycled by index, XORed with twice the key
        // plus the index, added before it is converted back.
        codes[index] = codec.fromCode(
            (SharedKeys.values[index % SharedKeys.values.size].toInt() xor (key + key + index)) + codec.toCode(c)
        )
        index++
    }
    LabelBox(
        label = String(codes, 0, index),
        status = ReviewStatus.DEFAULT,
        width = 0f,
        height = 0f
    )
}

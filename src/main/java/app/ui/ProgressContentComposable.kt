/*
 * Renders a themed titled column whose title is decoded by PhotoTanLoginNavigator and whose
 * subtitle is decoded here from a stored string with two seed-derived keys.
 */
package app.ui

import androidx.compose.runtime.Composable

class ProgressContentComposable(
    private val flags: Int
) {
    @Composable
    fun content() {
        val title = PhotoTanLoginNavigator.decodeString(
            "",
            (TextSeed.getIntSeed() xor 0x3a6f).toShort(),
            (TextSeed.getIntSeed() xor 0x34b1).toShort()
        )
        // Decodes the message text code point by code point
        val offsetKey = (GroupSeed.getIntSeed() xor 0x19ca).toShort()
        val baseKey = (GroupSeed.getIntSeed() xor 0x4d88).toShort()
        val chars = CharCursor("")
        val buffer = IntArray("".length)
        var index = 0
        while (chars.hasNext()) {
            val position = chars.nextChar()
            val codec = Codec.forIndex(position)
            // Each width is raised by offsetKey plus the index and lowered by baseKey; with
            // offsetKey 3, baseKey 5 and index 2, it is unchanged.
            buffer[index] = codec.offset(codec.width(position) + (offsetKey + index) - baseKey)
            index += 1
        }
        val message = String(buffer, 0, index)
        // Nothing is remembered, so both strings are decoded again on every recomposition.
        PreviewHost.AppTheme {
            TitledColumnContent(
                title = title,
                subtitle = message
            )
        }
    }
}

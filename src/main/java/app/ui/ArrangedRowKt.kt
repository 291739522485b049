/*
 * Lays out composable content in a chunked column whose rows use a caller-chosen horizontal
 * arrangement and fixed vertical spacing. ArrangedRow forwards its arguments to
 * arrangedRowDispatch, which picks a branch from the code's remainder modulo a seed-derived
 * divisor. Branch 1 null-checks the content lambda and draws ChunkedColumn; branch 2 renders an
 * empty AppTheme for the private preview.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Intrinsics

@Suppress("UNCHECKED_CAST")
@Composable
fun arrangedRowDispatch(code: Int, vararg args: Any?): Any? {
    when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
        1 -> {
            // Arguments arrive by position as modifier, count, horizontal arrangement and content,
            // in the order ArrangedRow passes them; any other order fails these casts.
            val modifier = args[0] as Modifier
            val count = args[1] as Int
            val horizontal = args[2] as Arrangement.Horizontal
            val function = args[3] as ComposableRegistry.() -> Unit
            val flagSeed = FlagSeed.getSeedInt()
            val firstKey = (flagSeed or 0x8f7abc4e.toInt()) and (flagSeed.inv() or (-1887781810).inv())
            val secondKey = CipherSeed.getSeedInt() xor (0x5989c11f xor 0x213eaa83)
            val firstLabelSeed = LabelSeed.getSeedInt()
            // Each key expression equals the label seed xor the key, narrowed to a short.
            val shift = ((firstLabelSeed or firstKey) and (firstLabelSeed.inv() or firstKey.inv())).toShort()
            val secondLabelSeed = LabelSeed.getSeedInt()
            val offset = ((secondLabelSeed or secondKey) and (secondLabelSeed.inv() or secondKey.inv())).toShort()
            // Decodes the message for the null check
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.of(codePoint)
                codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + length) - offset)
                // Equals length + 1, because (a and b) + (a or b) is a + b; for example, length 4
                // gives 0 + 5 = 5.
                length = (length and 1) + (length or 1)
            }
            Intrinsics.checkNotNullParameter(function, String(codePoints, 0, length))
            val vertical: Arrangement.Vertical = Arrangement.spacedBy(Dimens.rowSpacing)
            ChunkedColumn(
                modifier,
                count,
                verticalArrangement = vertical,
                horizontalArrangement = horizontal,
                content = function
            )
        }
        2 -> {
            PreviewHost.AppTheme(
                false,
                {}
            )
        }
    }
    return null
}

@Composable
fun ArrangedRow(
    modifier: Modifier = Modifier,
    count: Int = 3,
    horizontal: Arrangement.Horizontal = Arrangement.SpaceBetween,
    function: ComposableRegistry.() -> Unit
) {
    arrangedRowDispatch(481517, modifier, count, horizontal, function)
}

@Composable
private fun Preview() {
    arrangedRowDispatch(705672)
}

/*
 * Renders an ActionItem with the listItem icon, a remembered click handler and a label built at
 * runtime. invoke gets the label from CycleDecoder, while content builds it in an inline
 * per-character loop.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ComposeContentLambda15 {
    @Composable
    operator fun invoke() {
        val iconRes = ResourceIds.listItem
        // remember keeps one handler across recompositions.
        val onClick: () -> Unit = remember { OnClickLambda.INSTANCE as () -> Unit }
        val textKey = EntropyPool.getSeedInt()
        ActionItem.render(
            iconRes,
            CycleDecoder.decode(
                "",
                (0x421A xor textKey).toShort(),
                (EntropyPool.getSeedInt() xor 0x2E23).toShort()
            ),
            null,
            onClick,
        )
    }

    @Composable
    fun content() {
        val iconRes = ResourceIds.listItem
        val onClick: () -> Unit = remember { OnClickLambda.INSTANCE as () -> Unit }
        val start = (0xFFFF8801.toInt() xor SeedRegister.getSeedInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = GlyphCodec.of(c)
            val code = codec.toCode(c)
            // Keys cycle through KeyTable.keys, so with four keys, index 5 uses key 1.
            val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
            val key = tableKey xor (start + start + index)
            codes[index] = codec.fromCode(key + code)
            index++
        }
        // Only the index codes written by the loop become the label.
        ActionItem.render(iconRes, String(codes, 0, index), null, onClick)
    }
}

/*
 * Draws a disabled button sized to its content, with a click action that does nothing and a label
 * produced by StringDecoder.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object ContentLambda6 {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.wrapContentSize()
        val icon = ResourceIds19.buttonIcon
        // Keeps the click action across recompositions.
        val onClick: () -> Unit = remember { {} }
        // The label key XORs a constant with OffsetKey and SeedKey, then toShort keeps only the
        // low 16 bits.
        PainterButton(
            StringDecoder.decode("", (0x234e64e3 xor OffsetKey.value() xor SeedKey.value()).toShort()),
            modifier,
            size = icon,
            enabled = false,
            onClick = onClick,
        )
    }
}

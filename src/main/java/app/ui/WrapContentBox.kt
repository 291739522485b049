/*
 * Draws a disabled PainterButton sized to its content, with a no-op click handler that remember
 * keeps across recompositions. Content and invoke render the same button and differ only in how
 * the label text is decoded from runtime keys.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Composable lambda for a wrap-content button.
 */
class WrapContentBox {
    @Composable
    fun Content() {
        val wrapContentSize = Modifier.wrapContentSize()
        // remember keeps one empty lambda instance, so recomposition does not give PainterButton a
        // new onClick each time.
        val onClick: () -> Unit = remember { {} }
        val const = LabelDecoder.decode(
            "",
            (MixKey.value() xor (((-1719425745).inv() and 0x667c10c3) or (1719406787.inv() and 0x9983a52f.toInt()))).toShort(),
        )
        PainterButton(
            const,
            wrapContentSize,
            enabled = false,
            onClick = onClick,
        )
    }

    @Composable
    operator fun invoke() {
        val wrapContentSize = Modifier.wrapContentSize()
        val onClick: () -> Unit = remember { {} }
        // These constants and two separate reads of SwitchKey produce the two shorts that the
        // caption decoder takes.
        val captionSalt = 0x26364a6c xor 0xd9c9ea9c.toInt()
        val captionBase = (0x4f8618bc or 0x5e186ade) and (1334188220.inv() or 1578658526.inv())
        val captionMix = ((-295587951).inv() and captionBase) or (captionBase.inv() and 0xee61af91.toInt())
        val firstSwitchKey = SwitchKey.value()
        val secondSwitchKey = SwitchKey.value()
        PainterButton(
            CaptionDecoder.decode(
                "",
                ((captionSalt.inv() and firstSwitchKey) or (firstSwitchKey.inv() and captionSalt)).toShort(),
                ((secondSwitchKey or captionMix) and (secondSwitchKey.inv() or captionMix.inv())).toShort(),
            ),
            wrapContentSize,
            enabled = false,
            onClick = onClick,
        )
    }
}

/*
 * Renders an IconText with the ICON resource and a label that RegexHolder decodes from two shorts.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TracedComposable {
    @Composable
    operator fun invoke() {
        val icon = ResourceIds19.ICON
        val labelBase = (0x7088d699 or 0xb69d0e5) and (1888016025.inv() or 191484133.inv())
        // Each short is a constant xored with a MaskKey read. labelHigh is labelBase xor
        // 0x841ec521, and labelLow is labelSeed xor 0xc6f35c9c.
        val labelHigh = (labelBase or 0x841ec521.toInt()) and (labelBase.inv() or (-2078358239).inv())
        val labelSeed = (257083693.inv() and 0x365e210f) or (912138511.inv() and 0xf52c92d)
        val labelLow = ((-957129572).inv() and labelSeed) or (labelSeed.inv() and 0xc6f35c9c.toInt())
        val labelMaskHigh = MaskKey.get()
        val labelMaskLow = MaskKey.get()
        // Passes the bare Modifier companion, so IconText gets no size, padding or other modifier
        // from here.
        IconText(
            Modifier,
            icon,
            RegexHolder.decodeString(
                "",
                ((labelHigh.inv() and labelMaskHigh) or (labelMaskHigh.inv() and labelHigh)).toShort(),
                ((labelMaskLow or labelLow) and (labelMaskLow.inv() or labelLow.inv())).toShort()
            ),
        )
    }
}

/*
 * Gives the tip's offset in pixels under the given density: it centers the tip horizontally on
 * tipOffsetX and takes the vertical value from tipOffsetY mapped by transformOffsetY.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class PopOverTipOffset(
    private val tipOffsetX: Int,
    private val tipWidth: Dp,
    private val transformOffsetY: (Float) -> Int,
    private val tipOffsetY: Dp,
) : (Density) -> IntOffset {
    override fun invoke(offset: Density): IntOffset = with(offset) {
        // A tip 15 px wide at tipOffsetX 100 gives 92.5, which truncates to 92.
        IntOffset(
            (tipOffsetX - tipWidth.toPx() / 2).toInt(),
            transformOffsetY(tipOffsetY.toPx()),
        )
    }
}

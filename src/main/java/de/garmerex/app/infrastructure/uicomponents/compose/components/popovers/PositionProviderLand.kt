/*
 * Places a popup to the left of its anchor and centres it vertically on the anchor, with offset.x
 * as the gap.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class PositionProviderLand(val offset: Offset) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // toInt truncates toward zero, so an offset of 7.9 becomes a 7-pixel gap.
        val offsetX = anchorBounds.left - popupContentSize.width - offset.x.toInt()

        // Integer halving: an anchor top of 100, anchor height of 50 and popup height of 31 give
        // 100+25-15=110.
        val offsetY = anchorBounds.top + anchorBounds.height/2 - popupContentSize.height/2

        return IntOffset(offsetX, offsetY)
    }

}

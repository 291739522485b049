/*
 * Places a popup below or above its anchor, with offset.y widening the gap, while offset.x alone
 * sets the x position.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import kotlin.math.roundToInt

class PositionProvider(val anchorEdge: CoCoPopover.AnchorEdge, val offset: Offset) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // X ignores the anchor and layout direction; for example, an offset.x of 12.6 rounds to an
        // x of 13.
        val offsetX = offset.x.roundToInt()
        val offsetY = when (anchorEdge) {
            CoCoPopover.AnchorEdge.BOTTOM -> anchorBounds.bottom + offset.y.roundToInt()
            // Subtracting the popup height puts its bottom edge on the anchor top; for example,
            // top 300, height 120 and offset 8 give 172.
            CoCoPopover.AnchorEdge.TOP -> anchorBounds.top - popupContentSize.height - offset.y.roundToInt()
        }

        return IntOffset(offsetX, offsetY)
    }
}

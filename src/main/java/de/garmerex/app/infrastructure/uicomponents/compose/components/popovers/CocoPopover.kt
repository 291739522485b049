/*
 * Places a popup next to its anchor using a custom PopupPositionProvider. The Box lays out the
 * content. While the popup is visible, Popup asks EdgePositionProvider for an offset computed from
 * the anchor's window bounds.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Shows [content] and, while [popoverVisible], [popover] in a popup centred above (TOP) or below
 * (BOTTOM) it. The modifier handed to [content] goes on the anchor itself.
 */
@Composable
fun CocoPopover(
    content: @Composable (Modifier) -> Unit,
    popover: @Composable () -> Unit,
    anchorEdge: CoCoPopover.AnchorEdge,
    popoverVisible: Boolean,
) {
    Box {
        content(Modifier)
        if (popoverVisible) {
            // The popup is composed only while popoverVisible is true, so hiding it removes its
            // content from composition.
            Popup(popupPositionProvider = EdgePositionProvider(anchorEdge)) { popover() }
        }
    }
}

private class EdgePositionProvider(private val edge: CoCoPopover.AnchorEdge) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // An anchor centre x of 200 and a popup width of 100 give x 150. With a window 300 wide,
        // an x of 250 is clamped to 200. If the popup is wider than the window, maxOf makes the
        // range 0..0.
        val x = anchorBounds.center.x - popupContentSize.width / 2
        // TOP puts the popup's bottom on the anchor's top edge, and BOTTOM puts its top on the
        // anchor's bottom edge. Only x is clamped, not y.
        val y = if (edge == CoCoPopover.AnchorEdge.TOP) anchorBounds.top - popupContentSize.height else anchorBounds.bottom
        return IntOffset(x.coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width)), y)
    }
}

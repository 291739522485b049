/*
 * Draws the tip by passing the anchor edge and inverse flag unchanged to CocoPopoverTip. Both
 * layout contents pass an instance of it as the content of AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge

class PopOverTipContent(
    private val anchorEdge: AnchorEdge,
    private val isTipInverse: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CocoPopoverTip(
            anchorEdge = anchorEdge,
            isTipInverse = isTipInverse,
        )
    }
}

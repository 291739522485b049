/*
 * Constrain block for the popover content box: it spans the parent horizontally and, depending on
 * the anchor edge, links only its bottom or only its top to the matching edge of the parent.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.constraintlayout.compose.ConstrainScope

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge

class PopOverAnchorConstraints(
    private val anchorEdge: AnchorEdge,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            when (anchorEdge) {
                AnchorEdge.BOTTOM -> bottom.linkTo(parent.bottom)
                AnchorEdge.TOP -> top.linkTo(parent.top)
            }
        }
    }
}

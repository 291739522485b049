/*
 * Constrain block for the tip. With BOTTOM the tip's bottom meets the content's top, and with TOP
 * the tip's top meets the content's bottom, so the tip sits on the content side that faces away
 * from the anchored edge.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge

class PopOverTipConstraints(
    private val anchorEdge: AnchorEdge,
    private val contentContainer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            when (anchorEdge) {
                AnchorEdge.BOTTOM -> bottom.linkTo(contentContainer.top)
                AnchorEdge.TOP -> top.linkTo(contentContainer.bottom)
            }
        }
    }
}

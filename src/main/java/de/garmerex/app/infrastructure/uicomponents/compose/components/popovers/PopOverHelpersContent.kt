/*
 * Places the popover content and its tip as two sibling boxes inside an enclosing ConstraintLayout
 * scope. PopOverAnchorConstraints pins the content box to the parent. PopOverTipConstraints links
 * the tip box to the content's facing edge, and PopOverTipOffset then shifts it. The tip is drawn
 * under AppTheme with the inverse flag. The scope must come from the ConstraintLayout that invokes
 * this object, as PopOverAnimatedContent does, because the refs and constraints are registered on
 * that scope.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Content of the constraint layout holding the popover and its tip, following the kotlin-dsl
 * version of the ConstraintLayout implementation.
 *
 * @see androidx.constraintlayout.compose.ConstraintLayout
 */
class PopOverHelpersContent(
    private val scope: ConstraintLayoutScope,
    private val anchorEdge: AnchorEdge,
    private val tipOffsetX: Int,
    private val tipWidth: Dp,
    private val transformOffsetY: (Float) -> Int,
    private val tipOffsetY: Dp,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) : @Composable () -> Unit {
    /** Called inside the public ConstraintLayout, which resets the scope and tracks its helpers. */
    @Composable
    override fun invoke() {
        with(scope) {
            // Both refs come from one call so that the tip's constraint block can name the content
            // ref it attaches to.
            val (contentContainer, tipContainer) = createRefs()
            Box(
                Modifier.constrainAs(
                    ref = contentContainer,
                    constrainBlock = PopOverAnchorConstraints(anchorEdge = anchorEdge),
                ),
            ) { popover() }
            // Only the tip's vertical edge is constrained. The offset then shifts the placed box
            // on both axes, moving it horizontally so that it centers on tipOffsetX.
            Box(
                Modifier
                    .constrainAs(
                        ref = tipContainer,
                        constrainBlock = PopOverTipConstraints(
                            anchorEdge = anchorEdge,
                            contentContainer = contentContainer,
                        ),
                    )
                    .offset(
                        offset = PopOverTipOffset(
                            tipOffsetX = tipOffsetX,
                            tipWidth = tipWidth,
                            transformOffsetY = transformOffsetY,
                            tipOffsetY = tipOffsetY,
                        ),
                    ),
            ) {
                AppTheme(
                    isInverse = isTipInverse,
                    content = PopOverTipContent(
                        anchorEdge = anchorEdge,
                        isTipInverse = isTipInverse,
                    ),
                )
            }
        }
    }
}

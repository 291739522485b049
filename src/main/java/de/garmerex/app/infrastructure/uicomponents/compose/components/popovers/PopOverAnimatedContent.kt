package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout

import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover.AnchorEdge

/**
 * Animated content of the popover card, laying out the [popover] content and its tip in a
 * constraint layout.
 *
 * @param anchorEdge edge ([AnchorEdge.TOP]/[AnchorEdge.BOTTOM]) the [popover] content is anchored to.
 * @param tipOffsetX horizontal position of the tip's center in pixels.
 * @param tipWidth width of the tip, used to center it on [tipOffsetX].
 * @param transformOffsetY maps the vertical tip offset in pixels to the vertical offset applied
 * to the tip.
 * @param tipOffsetY vertical offset of the tip.
 * @param popover content of the popover.
 * @param isTipInverse decide the background and content coloring for the tip.
 */
class PopOverAnimatedContent(
    private val anchorEdge: AnchorEdge,
    private val tipOffsetX: Int,
    private val tipWidth: Dp,
    private val transformOffsetY: (Float) -> Int,
    private val tipOffsetY: Dp,
    private val popover: @Composable () -> Unit,
    private val isTipInverse: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val modifier: Modifier = Modifier
        // The public ConstraintLayout takes the place of its inlined measurer, measure policy and
        // helper tracking.
        ConstraintLayout(modifier = modifier, optimizationLevel = OPTIMIZATION_LEVEL) {
            PopOverHelpersContent(
                scope = this,
                anchorEdge = anchorEdge,
                tipOffsetX = tipOffsetX,
                tipWidth = tipWidth,
                transformOffsetY = transformOffsetY,
                tipOffsetY = tipOffsetY,
                popover = popover,
                isTipInverse = isTipInverse,
            )()
        }
    }

    /**
     * The value is passed unchanged to ConstraintLayout.
     */
    private companion object {
        // Optimization level passed to the measurer.
        const val OPTIMIZATION_LEVEL = 257
    }
}

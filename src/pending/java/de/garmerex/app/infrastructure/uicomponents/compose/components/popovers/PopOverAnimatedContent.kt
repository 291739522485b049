package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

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
        val density = LocalDensity.current
        // Remembered without keys, so the measurer keeps the density of the first composition.
        val measurer = remember { Measurer(density) }
        val scope = remember { ConstraintLayoutScope() }
        val remeasureRequesterState = remember { mutableStateOf(false) }
        val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
        // neverEqualPolicy makes every Unit write count as a change, so each content composition
        // invalidates the measure pass.
        val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
        // The constant key never changes, so the policy is rebuilt only when the measurer is.
        val measurePolicy = remember(measurer, OPTIMIZATION_LEVEL) {
            PopOverLayoutMeasurePolicy(
                contentTracker = contentTracker,
                measurer = measurer,
                constraintSet = constraintSet,
                optimizationLevel = OPTIMIZATION_LEVEL,
                remeasureRequesterState = remeasureRequesterState,
            )
        }
        // Shared with the content so that a helper change toggles the state the measure policy
        // reads.
        val onHelpersChanged = remember {
            PopOverRemeasure(
                remeasureRequesterState = remeasureRequesterState,
                constraintSet = constraintSet,
            )
        }
        val designInfo = remember(measurer) { PopOverDesignInfo(measurer) }
        // MultiMeasureLayout lets the measurer measure a child more than once in a pass. The
        // suppression covers its deprecation.
        @Suppress("DEPRECATION")
        MultiMeasureLayout(
            modifier = modifier.semantics(properties = designInfo),
            content = PopOverHelpersContent(
                contentTracker = contentTracker,
                scope = scope,
                onHelpersChanged = onHelpersChanged,
                anchorEdge = anchorEdge,
                tipOffsetX = tipOffsetX,
                tipWidth = tipWidth,
                transformOffsetY = transformOffsetY,
                tipOffsetY = tipOffsetY,
                popover = popover,
                isTipInverse = isTipInverse,
            ),
            measurePolicy = measurePolicy,
        )
    }

    /**
     * The value is passed unchanged to Measurer.performMeasure.
     */
    private companion object {
        // Optimization level passed to the measurer.
        const val OPTIMIZATION_LEVEL = 257
    }
}

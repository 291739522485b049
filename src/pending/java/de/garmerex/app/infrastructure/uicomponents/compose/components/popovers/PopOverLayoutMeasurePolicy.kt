/*
 * Measure policy that delegates to the constraint layout Measurer. It measures the children
 * against the constraint set to get the container size, then places them through performLayout.
 * Because measure reads contentTracker and remeasureRequesterState, the pass depends on those
 * states, which PopOverConstraintLayoutContent and PopOverRemeasure write.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class PopOverLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read so that content changes trigger a remeasure.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel,
        )
        // Read so that remeasure requests are observed.
        remeasureRequesterState.value
        // Placement happens in the layout block after measuring, using the positions the measurer
        // computed in performMeasure.
        return layout(size.width, size.height) { measurer.performLayout(this, measurables) }
    }
}

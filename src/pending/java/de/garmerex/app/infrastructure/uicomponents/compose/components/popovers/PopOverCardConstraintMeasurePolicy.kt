/*
 * Measures and places the children of a ConstraintLayout by handing both steps to a Measurer,
 * using a fixed ConstraintSet and optimization level. The policy reads two MutableState<Unit>
 * values during measure. Writing either one, on recomposition or on an explicit remeasure request,
 * marks layout as invalid and runs measure again. performLayout runs inside the layout block,
 * after performMeasure in the same pass.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class PopOverCardConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    /**
     * The constraints come straight from the parent, and the size reported back is whatever the
     * measurer computes from them.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read the composition tracker, to cause re-measure when re-compose happens.
        @Suppress("UNUSED_EXPRESSION") contentTracker.value
        // The inline-DSL set is cast to ConstraintSet for performMeasure, which measures the
        // measurables and returns the width and height used below.
        val measureResult =
            measurer.performMeasure(
                constraints = constraints,
                layoutDirection = layoutDirection,
                constraintSet = constraintSet as ConstraintSet,
                measurables = measurables,
                optimizationLevel = optimizationLevel,
            )

        // Read the remeasure tracker so that a remeasure request triggers a new measure pass.
        remeasureRequesterState.value

        // layout reports the measured size to the parent; its block runs later, in the placement
        // phase, where the measurer positions each child.
        return layout(measureResult.width, measureResult.height) {
            with(measurer) {
                performLayout(measurables)
            }
        }
    }
}

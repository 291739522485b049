/*
 * A measure policy that hands sizing and placement to a Measurer and reads two states, so that
 * writes to either state force a remeasure.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        // The value is read only so that it is observed: a change to contentTracker reruns this
        // measure.
        contentTracker.value // mark read
        val layoutSize =
            measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables,
                optimizationLevel
            )
        // This read comes after measuring but is still observed, so when ConstraintLayoutRemeasure
        // flips the value, another pass runs.
        remeasureRequesterState.value // mark read
        return layout(layoutSize.width, layoutSize.height) {
            // Placement uses the same measurables that performMeasure just measured, so it must
            // run after that call.
            measurer.performLayout(this, measurables)
        }
    }
}

package de.garmerex.app.infrastructure.uicomponents.compose.components.popovers

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Requests a remeasure by toggling [remeasureRequesterState], which is read by
 * [PopOverLayoutMeasurePolicy], and marks the [constraintSet] as dirty.
 *
 * @see androidx.constraintlayout.compose.ConstraintLayout
 */
class PopOverRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        // Toggled rather than set, since writing an equal value would not notify readers.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // Forces the constraint set to be treated as changed on the next measure.
        constraintSet.knownDirty = true
    }
}

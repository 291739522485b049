package app.ui

import androidx.compose.runtime.MutableFloatState

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Compares the drag offset with the threshold when a drag ends. */
class SwipeThresholdLambda : Lambda<Unit>, Function0<Unit> {
    val threshold: Ref.FloatRef
    val onSwipe: Function0<Unit>?
    val dragOffset: MutableFloatState
    constructor(threshold: Ref.FloatRef, onSwipe: Function0<Unit>?, dragOffset: MutableFloatState) : super(0) {
        this.threshold = threshold
        this.onSwipe = onSwipe
        this.dragOffset = dragOffset
    }
    override fun invoke() {
        // trigger the swipe action when the drag exceeds the threshold
        val offset = this.dragOffset.floatValue
        val limit = this.threshold.element
        val divisor = (AlphaKey.value() xor 0xda69ea6d.toInt()).toFloat()
        if (offset > limit / divisor) {
            this.onSwipe?.invoke()
        } else if (this.dragOffset.floatValue
            < this.threshold.element / divisor
        ) {
            // revert the state when the drag falls below the threshold
            dragOffset.floatValue = 0.0f
        }
    }
}

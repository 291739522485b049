/*
 * Handles vertical drags: when enabled and the change is unconsumed, consumes it and adds the
 * drag's y to the state, clamped between zero and offsetRef's current value.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class DragGestureHandler2(
    private val enabled: Boolean,
    private val offsetRef: Ref.FloatRef,
    private val state: MutableFloatState
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        if (!enabled) return
        if (change.isConsumed) return
        change.consume()

        val newValue = state.floatValue + dragAmount.y
        // E.g. 50 plus a y of -80 clamps to 0.
        state.floatValue = maxOf(0f, minOf(newValue, offsetRef.element))
    }
}

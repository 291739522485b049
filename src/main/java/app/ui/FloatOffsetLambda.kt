/*
 * Turns a float state into a pixel offset that moves only on the vertical axis, as a function from
 * Density to IntOffset.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class FloatOffsetLambda(
    private val state: MutableFloatState
) : Lambda<IntOffset>(1), Function1<Density, IntOffset> {
    /**
     * Reads the state on each call, so the offset follows later writes; for example 12.5f rounds
     * to y = 13, and x stays 0.
     */
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            x = 0,
            y = state.floatValue.roundToInt()
        )
    }
}

/*
 * Two-argument function that writes its arguments into two Compose float states, start first, then
 * end.
 */
package app.ui

import androidx.compose.runtime.MutableState

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class FloatStateUpdateLambda(
    @JvmField val startState: MutableState<Float>,
    @JvmField val endState: MutableState<Float>
) : Lambda<Unit>(2), Function2<Float, Float, Unit> {

    override fun invoke(from: Float, to: Float) {
        startState.value = from
        endState.value = to
    }
}

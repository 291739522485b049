/*
 * Zero-argument callback that adds one to an int state while the state is below a bound derived
 * from SeedStore.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class IncrementIntStateLambda(
    private val state: MutableIntState
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        state.apply {
            // The check is strictly below, so repeated calls from a lower value climb to the bound
            // and then stop.
            if (intValue < (SeedStore.value() xor 0x8f7ada20.toInt())) {
                intValue += 1
            }
        }
    }
}

/*
 * Suspends for a seed-derived delay, then sets expandedState to true, so run must be called from a
 * coroutine.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ShowAfterDelay(
    val expandedState: MutableState<Boolean>
) {
    suspend fun run() {
        delay(RuntimeSeed.longValue() xor (0xc8e7f4db052c5b9L xor 0x120495056a3b2c3eL))
        expandedState.value = true
    }
}

/*
 * Suspend lambda for a coroutine effect: when looping is set, it waits, holds visibleState true
 * for delayMillis, sets it false, waits again, then calls onFinished.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the state after a start delay, hides it again and then reports completion.
class DelayedToggleEffect(
    private val looping: Boolean,
    private val delayMillis: Long,
    private val onFinished: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns before touching visibleState or onFinished when looping is false.
        if (!looping) return

        val initialDelay = PseudoRandom.nextLong() xor 0x66a7b99742fbfaa3L
        delay(initialDelay)

        visibleState.value = true
        delay(delayMillis)

        visibleState.value = false
        val finalDelay = SecureRandomSource3.nextLong2() xor (0x404290e7d3cc04b9L xor 0x974f1cf5cb6dfb1L)
        delay(finalDelay)

        onFinished()
    }
}

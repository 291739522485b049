/*
 * Suspending function that, when enabled and not paused, waits 300 ms and then sets the progress
 * state back to zero.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FloatResetCoroutine(
    private val enabled: Boolean,
    private val paused: Boolean,
    private val progress: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are fixed at construction, so if either check fails every call returns at
        // once and progress is left unchanged.
        if (enabled && !paused) {
            delay(300L)
            progress.floatValue = 0f
        }
    }
}

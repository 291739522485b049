/*
 * Waits one second, then signals mutableState with Unit only if the view model is cancelled but
 * not finished.
 */
package app.ui

import kotlinx.coroutines.delay

class DelayedStateUpdate(
    val viewModelCancellationVerifier: PhotoTanViewModel6
) {

    suspend fun run() {
        // If the calling coroutine is cancelled during this delay, the state is never set.
        delay(TIMEOUT_MILLIS)

        if (viewModelCancellationVerifier.isCancelled && !viewModelCancellationVerifier.finished) {
            viewModelCancellationVerifier.mutableState.setValue(Unit)
        }
    }

    companion object {
        const val TIMEOUT_MILLIS = 1000L
    }
}

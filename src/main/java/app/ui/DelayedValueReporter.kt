/*
 * Waits for a delay computed from SecureRandomSource.getSeed() and a fixed mask, then reports the
 * state's value as read after the wait.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedValueReporter(
    private val onValueChanged: (String) -> Unit,
    private val state: MutableState<String>
) {
    suspend fun report() {
        val dynamicDelay = SecureRandomSource.getSeed() xor 0x1E8AEA48DA69EB43L
        delay(dynamicDelay)
        onValueChanged(state.value)
    }
}

/*
 * Callback that flips the held boolean Compose state each time it runs.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateAction3(
    private val state: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        state.value = !state.value
    }
}

/*
 * Callable that resets the given boolean Compose state to false.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ClearStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke () {
        state.value = false
    }
}

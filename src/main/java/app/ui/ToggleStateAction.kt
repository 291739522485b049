/*
 * Callback that flips a shared Boolean state, ignoring its argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateAction(val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        state.value = !state.value
    }
}

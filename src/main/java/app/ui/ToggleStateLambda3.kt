/*
 * A no-argument callback that flips the Boolean in stateVisible on each call.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateLambda3(private val stateVisible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val currentVisible = stateVisible.value
        stateVisible.value = !currentVisible
    }
}

/*
 * Flips a Compose boolean state on each call, ignoring the checked argument.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleVisibilityAction(private val visibilityState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        visibilityState.value = !visibilityState.value
    }
}

/*
 * Toggles a Compose state flag each time it is called.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateAction2(
    private val visible: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(newValue: Boolean) {
        // Flips the current value. The argument passed in has no effect on the outcome.
        visible.value = !visible.value
    }
}

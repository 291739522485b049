/*
 * String callback that writes each received value into the Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetTextFunction(
    val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(p1: String) {
        state.value = p1
    }

}

/*
 * Writes each received string into the MutableState, so its readers recompose.
 */
package app.ui

import androidx.compose.runtime.MutableState

internal class StateTextSetter(private val state: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(s: String) {
        state.value = s
    }
}

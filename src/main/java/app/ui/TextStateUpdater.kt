/*
 * Adapts a Compose MutableState<String> into a String callback that overwrites the state's value.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextStateUpdater(val state: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(newValue: String) {
        state.value = newValue
    }
}

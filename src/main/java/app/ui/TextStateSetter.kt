/*
 * Adapts a MutableState<String> into a (String) -> Unit callback that overwrites its value.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * 受け取った文字列を [state] に設定する Lambda。
 */
public class TextStateSetter(public val state: MutableState<String>) : (String) -> Unit {
    override fun invoke(newText: String) {
        state.value = newText
    }
}

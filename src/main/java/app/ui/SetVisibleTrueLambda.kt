/*
 * Zero-argument function object whose every call sets the captured Boolean state to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

class SetVisibleTrueLambda(
    val visible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visible.value = true
    }
}

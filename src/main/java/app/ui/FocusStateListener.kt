/*
 * Copies each focus change into shared Compose state so that readers of that state see the current
 * focus.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class FocusStateListener(
    val focusState: MutableState<Boolean>
) : Function1<FocusState, Unit> {
    override fun invoke(state: FocusState) = run { focusState.value = state.isFocused }
}

package app.ui

import androidx.compose.runtime.MutableState

class ClearStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke () {
        ToggleContentLambda2.setFlag(state, false)
    }
}

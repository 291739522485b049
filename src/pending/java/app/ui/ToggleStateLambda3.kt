package app.ui

import androidx.compose.runtime.MutableState

class ToggleStateLambda3(private val stateVisible: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val currentVisible = SettingsScreen2.isShowHintsEnabled(stateVisible)
        stateVisible.value = !currentVisible
    }
}

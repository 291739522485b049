package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** A screen that takes a number after login. */
interface UiStateProvider {
    val uiState: StateFlow<Profile>
    val sessionState: LoginState

    fun getTitle(): String
    fun getBusyState(): LiveData<Boolean>
    fun getEntries(): List<Pair<String, String>>
    fun setInput(input: CharSequence)
    fun setEnabled(enabled: Boolean)
    fun onShown()
    fun reset()
    fun submitInput()
}

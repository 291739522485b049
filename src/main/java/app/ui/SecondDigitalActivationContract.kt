package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** What the second digital activation screen reads from its view model. */
interface SecondDigitalActivationContract {
    val uiState: StateFlow<EntryGroup>
    val sessionState: LoginState
    val busyState: LiveData<Boolean>
    fun navigateNext()
    fun reset()
    fun refreshSignal()
    fun onShown()
}

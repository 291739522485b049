package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.MainUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import de.garmerex.phototan.infrastructure.common.provider.Provider

/** View model of the main (activations overview) screen. */
class MainViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(provider, errorMapper) {

    private val message = MutableLiveData<String>()

    private val _dialogEvents = MutableLiveData<Boolean>()
    val dialogEvents: LiveData<Boolean> get() = _dialogEvents

    /** The overview's state. */
    val uiState: StateFlow<MainUiState> = MutableStateFlow(MainUiState())

    private val _dialogVisible = MutableLiveData(false)
    val dialogVisible: LiveData<Boolean> get() = _dialogVisible

    /** Marks the pending navigation as done so it is not handed out again. */
    fun onNavigationConsumed() {
        navigationDirections.complete()
    }

    fun updateMessage(text: String) {
        message.value = text
    }
}

package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.ActivationOverlay
import common.MainUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** View model of the main (activations overview) screen: the overview lists the accounts from the account store. */
class MainViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val repository: OneSpanAccountRepository
) : BaseViewModel(provider, errorMapper) {

    private val message = MutableLiveData<String>()

    private val _dialogEvents = MutableLiveData<Boolean>()
    val dialogEvents: LiveData<Boolean> get() = _dialogEvents

    private val state = MutableStateFlow(MainUiState())

    /** The overview's state: one overlay per activated account, named by its alias or else its display id. */
    val uiState: StateFlow<MainUiState> get() = state

    /** Loads the activated accounts into the overview each time the screen starts. */
    override fun onStart() {
        addDisposable(
            repository.loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accounts ->
                    state.value = MainUiState(accounts.map { ActivationOverlay(true, it.activationIdAlias.ifEmpty { it.displayId }) })
                }, { error -> handleError(error, ::updateMessage) {} })
        )
    }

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

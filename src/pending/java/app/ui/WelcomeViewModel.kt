package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WelcomeViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val store: LocaleResolver,
    private val textResolver: TextResolver
) : BaseViewModel(
    provider, errorMapper
), IntroViewModelContract2 {

    private val visible = MutableLiveData(false)

    private val refreshEvent = MutableLiveData(Unit)
    
    private val mode = LoginState.INITIAL
    
    private val mutableUiState = MutableStateFlow(
        Route(
            queryState("", ""),
            IntroScreenRequest.values().toList(),
            store.getCurrentTag()
        )
    )
    
    private val uiState = mutableUiState.asStateFlow()

    override fun onAction(action: IntroScreenRequest) {
        store
            .provider
            .set(action.name)
        store.currentTag = action.name
        refreshEvent.postValue(Unit)
        reloadEvent.setValue(Unit)
    }

    override fun resolveTitle(session: IntroScreenRequest): String =
        textResolver.resolveText(session)

    override fun stateFlow(): StateFlow<Route> = uiState

    override fun getBusyState(): LiveData<*> = visible

    override fun observeRefresh(): LiveData<*> = refreshEvent

    override fun getSessionState(): LoginState = mode

    override fun refreshContent() {
        reloadEvent.setValue(Unit)
    }
}

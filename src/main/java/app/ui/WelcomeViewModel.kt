/*
 * Backs the welcome screen through the intro contract, exposing a UI state, a busy flag, refresh
 * events and title lookup. Choosing a list item records its name as the current tag in the store
 * and its provider, then fires both refresh signals.
 */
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

    /**
     * Starts false and is never changed here, so getBusyState always reports not busy.
     */
    private val visible = MutableLiveData(false)

    private val refreshEvent = MutableLiveData(Unit)
    
    private val mode = LoginState.INITIAL
    
    /**
     * Built once at construction from empty text keys, every ListItemKind value in declaration
     * order and the parsed store; it is never reassigned here.
     */
    private val mutableUiState = MutableStateFlow(
        Route(
            textFor("", ""),
            ListItemKind.values().toList(),
            store.parse()
        )
    )
    
    private val uiState = mutableUiState.asStateFlow()

    override fun onAction(action: ListItemKind) {
        store
            .provider
            .set(action.name)
        store.currentTag = action.name
        refreshEvent.postValue(Unit)
        refreshSignal.setValue(Unit)
    }

    override fun resolveTitle(session: ListItemKind): String =
        textResolver.resolveText(session)

    override fun stateFlow(): StateFlow<Route> = uiState

    override fun getBusyState(): LiveData<*> = visible

    override fun observeRefresh(): LiveData<*> = refreshEvent

    override fun getSessionState(): LoginState = mode

    override fun refreshContent() {
        refreshSignal.setValue(Unit)
    }
}

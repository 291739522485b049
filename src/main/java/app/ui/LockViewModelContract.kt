package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** The camera permission screen's view model as its fragment and bindings see it (written from its callers). */
interface LockViewModelContract : PhotoTanRouter {
    val dismissEvents: LiveData<Unit>
    val uiState: StateFlow<TokenHolder>
    fun getSessionState(): LoginState
    fun refreshLock()
    fun clearPending()
    fun subscribeAvailability()
}

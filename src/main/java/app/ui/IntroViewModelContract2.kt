package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/** The language selection's view model as its screen and fragment use it. */
interface IntroViewModelContract2 : PhotoTanRouter {
    fun onAction(action: ListItemKind)

    fun resolveTitle(session: ListItemKind): String

    fun stateFlow(): StateFlow<Route>

    fun getBusyState(): LiveData<*>

    fun observeRefresh(): LiveData<*>

    fun getSessionState(): LoginState

    fun refreshContent()
}

package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider

class ActivationViewModel(
    dbStore: Provider<ContentRepository3>,
    accountStore: PhotoTanErrorMapper
) : BaseViewModel(dbStore, accountStore), ContainerBindable {

    val state = LoginState.INITIAL
    val loading: LiveData<Boolean> = MutableLiveData(false)

    override fun getBusyState(): LiveData<Boolean> = loading

    override fun getSessionState(): LoginState = state

    override fun reset() {
        // Nothing to reset on this screen.
    }

    override fun onHidden() {
        // Nothing to do when the screen is hidden.
    }

    override fun onShown() {
        getNavigationEvents().send(ActionOnlyNavDirections(ViewIds.nextAction))
    }
}

package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider

class ActivationViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(provider, errorMapper), ContainerBindable {

    val state = LoginState.INITIAL
    val loading: LiveData<Boolean> = MutableLiveData(false)

    /** The status shown under the activation's loading indicator, and the screen's title (ActivationFragment). */
    val statusText: LiveData<String> = MutableLiveData()
    val statusLabel: LiveData<String> = MutableLiveData()

    override val busyState: LiveData<Boolean> get() = loading

    fun getSessionState(): LoginState = state

    override fun reset() {
        // Nothing to reset on this screen.
    }

    override fun clearBusy() {
        // Nothing to do when the screen is hidden.
    }

    override fun onShown() {
        navigationDirections.postData(ActionOnlyNavDirections(ViewIds.nextAction))
    }
}

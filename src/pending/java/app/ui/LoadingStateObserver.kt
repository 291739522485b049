/*
 * Mirrors each loading flag into the view model's enabled LiveData. While loading, it also clears
 * activationCheck if activation is enabled and the session timer is active.
 */
package app.ui

class LoadingStateObserver(private val viewModel: LoginViewModel11) :
    (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        viewModel.enabledLiveData.postValue(isLoading)
        if (isLoading && viewModel.activationSettings.activationEnabled && viewModel.sessionTimer.isActive()) {
            viewModel.activationCheck.value = false
        }
    }
}

package app.ui

import androidx.compose.runtime.DisposableEffectResult

/** Detaches the enabled-flag observer when the snack bar content leaves composition. */
class RemoveObserverResult(
    private val viewModel: TanViewModelApi,
    private val observer: EnabledStateObserver,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.enabledLiveData().removeObserver(observer)
    }
}

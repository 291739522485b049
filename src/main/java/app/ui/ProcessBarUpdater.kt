/*
 * When run, shows the container activity's process bar view, if one exists, and replaces the bar's
 * UI state with a visible state that carries the loading flag and the three TanDetails. If the
 * view model has no container activity, nothing happens.
 */
package app.ui

import kotlinx.coroutines.flow.update

/**
 * Update the processing bar
 */
class ProcessBarUpdater(
    private val viewModel: ViewModelFragment<*>,
    private val loading: Boolean,
    private val onStart: TanDetails?,
    private val onFinish: TanDetails?,
    private val onFailure: TanDetails?
) : Runnable {
    override fun run() {
        viewModel.containerActivity?.let { activity ->
            val view = activity.processBarView.value
            view?.show()
            val value = UiState(true, loading, onStart, onFinish, onFailure)
            activity.processBarUiState.update { value }
        }
    }
}

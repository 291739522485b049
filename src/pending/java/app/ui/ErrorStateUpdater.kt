package app.ui

import kotlinx.coroutines.flow.update

/**
 * Writes the description of a failure into both error fields of the activation UI state.
 */
class ErrorStateUpdater(val viewModel: ActivationViewModel) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.mutableUiState.update { state ->
            state.copy(
                errorMessage = viewModel.describeError(e!!),
                dialogMessage = viewModel.describeError(e)
            )
        }
    }
}

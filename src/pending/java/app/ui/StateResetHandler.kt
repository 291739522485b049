package app.ui

import kotlinx.coroutines.flow.update

/**
 * Reports errors other than [ApiException] and clears the loading flag of the state.
 */
class StateResetHandler(
    val viewModel: PhotoTanViewModel10
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable !is ApiException) {
            viewModel.reportError(throwable!!, SelectionHandler(viewModel), QueryUpdateFunction(viewModel))
        }
        viewModel.mutableState.update { state -> state.copy(isLoading = false) }
    }
}

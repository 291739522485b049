/*
 * On an error, sets the view model state's label to that error's text, keeping every other field.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ErrorStateUpdater4(val viewModel: PhotoTanViewModel10) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // update reruns the copy if another writer changes the state first.
        viewModel.mutableState.update { currentState ->
            currentState.copy(label = viewModel.getErrorText(error))
        }
    }
}

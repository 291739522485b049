/*
 * Handles a throwable by first copying viewModel.uiState into _uiState and then navigating. For
 * ErrorWithCode2, the error code picks a code-specific error screen or the network error screen.
 * Anything the checkers reject goes to handleError with the view model's network and generic
 * callbacks.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ErrorNavigationLambda(
    private val viewModel: PhotoTanLoginViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel._uiState.update { viewModel.uiState }
        if (e is ErrorWithCode2) {
            val screenCode = e.errorCode
            when {
                // errorClassifier is tested first, so it wins when both checkers accept the same
                // code.
                viewModel.errorClassifier.isValid(screenCode) -> viewModel.navigationDirections.navigateTo(
                    directions = UiDefaults.errorScreenDirections(errorCode = screenCode),
                )
                viewModel.networkErrorChecker.isValid(screenCode) -> viewModel.navigationDirections.navigateTo(
                    directions = NetworkErrorDirections(false),
                )
                else -> viewModel.handleError(
                    e = e,
                    onNetworkError = viewModel::navigateToNetworkErrorScreen,
                    onGenericError = viewModel::navigateToGenericErrorScreen,
                )
            }
        } else {
            // A throwable without a code takes the same fallback as an unrecognised code.
            viewModel.handleError(
                e = e,
                onNetworkError = viewModel::navigateToNetworkErrorScreen,
                onGenericError = viewModel::navigateToGenericErrorScreen,
            )
        }
    }
}

/*
 * Applies a new query to the view model: stores it, counts its characters, refreshes the shown
 * message and turns on the no-account snackbar.
 */
package app.ui

class SearchQueryUpdater(val viewModel: BaseViewModel) : Function1<String, Unit> {
    override fun invoke(query: String) {
        with(viewModel) {
            accountNumber.value = query
            searchCount.value = accountNumber.value?.length ?: 0
            showMessage(getSubtitle().value ?: "", getErrorMessage().value ?: "")
            mutableUiState.value = mutableUiState.value.copy(isNoAccountSnackbarVisible = true)
        }
    }
}

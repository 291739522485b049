package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment

/**
 * Shows the account details content for the state of the fragment's view model.
 */
internal class AccountContentComposable(private val fragment: AccountDetailsFragment) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AccountDetailsScreenContent(
            uiState = fragment.viewModel.accountState.collectAsState().value,
            mapper = fragment.viewModel,
        )
    }
}

package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.common.ui.AccountsFragment

/**
 * Composable content that shows [ConfirmScreen] with the fragment's current state.
 */
internal class AccountsContentLambda(
    private val fragment: AccountsFragment,
    private val uiState: State<AccountDetails>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val state = AccountsFragment.getStateValue(uiState)
        val isTarget = AccountsFragment.getArgs(fragment).purpose == AccountPurpose.TARGET

        // The last two callbacks are created in this order but passed in the screen's parameter order.
        ConfirmScreen(
            state,
            isTarget,
            onSelect = fragment.viewModel::selectAccount,
            onReset = fragment.viewModel::reset,
            onReceiverDismiss = fragment.viewModel::reset8,
            onReceiverConfirm = fragment.viewModel::onReceiverDetails,
        )
    }
}

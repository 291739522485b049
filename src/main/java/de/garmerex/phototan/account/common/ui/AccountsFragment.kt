package de.garmerex.phototan.account.common.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.observeEvent
import app.ui.AccountDetails
import app.ui.AccountSummary
import app.ui.AccountsContentLambda
import app.ui.AccountsViewModel
import app.ui.BaseComposeFragment
import app.ui.FragmentGetter
import app.ui.FragmentViewModelProvider13
import app.ui.NoticeBanner
import org.koin.core.parameter.parametersOf

/**
 * The accounts (activations) list screen: the view model's accounts for the arguments' purpose; the directions the view
 * model posts are followed.
 */
class AccountsFragment : BaseComposeFragment<AccountsViewModel>() {

    override val viewModel: AccountsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelProvider13(this, null, FragmentGetter(this), null) { parametersOf(initialState()) },
    )

    private val args: AccountsFragmentArgs by navArgs()

    /** The state before the accounts are loaded: no accounts, the arguments' purpose; its texts are hidden CMS texts. */
    private fun initialState() = AccountDetails(
        NoticeBanner(""), "", "", "", emptyList(), args.purpose, AccountSummary("", "", "", "", "", false), "", true,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationDirections.observeEvent(viewLifecycleOwner) { navigateTo(it) }
    }

    @Composable
    override fun content() {
        AccountsContentLambda(this, viewModel.uiState().collectAsState()).invoke()
    }

    companion object {
        fun getStateValue(uiState: State<AccountDetails>): AccountDetails = uiState.value

        fun getArgs(fragment: AccountsFragment): AccountsFragmentArgs = fragment.args
    }
}

/*
 * Shows customer service content through Compose. Each resume posts a loading state chosen by the
 * showActions navigation argument. Links the view model emits are opened by
 * CustomerServiceLinkHandler, and the column content is drawn from the view model's UI state, with
 * the view model also acting as change tracker.
 */
package de.garmerex.phototan.customerService.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.BindColumnContent
import app.ui.CustomerServiceLinkHandler
import app.ui.CustomerServiceNavArgs
import app.ui.CustomerServiceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerServiceFragment : BaseComposeFragment<CustomerServiceViewModel>() {

    private val navArgs: CustomerServiceNavArgs by navArgs()

    override val viewModel: CustomerServiceViewModel by viewModel()

    /**
     * Runs on every return to the foreground, so the loading state is posted again each time.
     */
    override fun onResume() {
        super.onResume()
        // The action-specific TAN details are only used when the navigation arguments ask for them.
        val tanDetails = createLoading().takeIf { navArgs.showActions }
        postStateUpdate(updated = tanDetails ?: createLoadingDefault())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.linkToOpen.observe(viewLifecycleOwner) {
            CustomerServiceLinkHandler(this).invoke(it)
        }
    }

    @Composable
    override fun content() {
        // collectAsState makes this content recompose whenever uiState emits.
        BindColumnContent(states = viewModel.uiState.collectAsState().value, changeTracker = viewModel)
    }
}

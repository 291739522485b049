/*
 * Shows a full-screen Compose help screen whose help key and closability come from navigation
 * arguments. Each resume posts a state update whose navigation depends on args.closable. The
 * content draws only once the view model's UI state is non-null. Navigation directions from the
 * view model go to HelpNavigationLambda for the life of the view.
 */
package de.garmerex.phototan.help.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.HelpArgs
import app.ui.HelpNavigationLambda
import app.ui.Content
import app.ui.OrderLetterViewModel
import app.ui.SecondDigitalActivationViewModel
import app.ui.observeResult
import app.ui.ScreenMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpFragment : BaseComposeFragment<OrderLetterViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself
    /**
     * The property is typed as OrderLetterViewModel for the base class, but Koin resolves the
     * SecondDigitalActivationViewModel instance.
     */
    override val viewModel: OrderLetterViewModel by viewModel<SecondDigitalActivationViewModel>()
    private val args: HelpArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // The close navigation is only used when the arguments ask for it; otherwise fall back to back navigation.
        val navigation = createLoading().takeIf { args.closable }
        // createLoading() runs even when closable is false, and its result is then discarded in
        // favour of createLoadingDefault().
        postStateUpdate(updated = navigation ?: createLoadingDefault())
    }

    @Composable
    override fun content() {
        val uiState = viewModel.uiState.collectAsState()
        // While the collected state is null, the return skips rendering; Content appears on a
        // later recomposition once a value arrives.
        Content(
            uiState.value ?: return,
            viewModel,
            args.helpKey,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer follows the view's lifecycle rather than the
        // fragment's.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            HelpNavigationLambda(this),
        )
    }
}

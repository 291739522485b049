/*
 * Shows a settings screen in Compose through SettingsItem, fed by the viewState of a view model
 * that Koin builds from this fragment's navigation arguments. Each resume posts a loading state.
 * Once the view exists, navigation results from the view model are passed to navigateTo, tied to
 * the view lifecycle.
 */
package de.garmerex.phototan.threedsecure.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.SettingsItem
import app.ui.ThreeDSViewModel
import app.ui.ThreeDSecureFragmentArgs
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ThreeDSecureFragment : BaseComposeFragment<ThreeDSViewModel>() {

    /**
     * This is declared before args, but the lambda only reads args when the view model is first
     * accessed, so the order does not matter.
     */
    override val viewModel: ThreeDSViewModel by viewModel { parametersOf(args) }
    internal val args: ThreeDSecureFragmentArgs by navArgs()

    @Composable
    override fun content() {
        val viewState by viewModel.viewState.collectAsState()
        SettingsItem(viewState, viewModel)
    }

    override fun onResume() {
        super.onResume()

        postStateUpdate(createLoading())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            ::navigateTo
        )
    }


}

/*
 * Shows the theme selection screen in Compose, backed by a view model that Koin creates with this
 * fragment's navigation arguments. content() redraws ThemeSelectionScreen from the view model's
 * uiState. Navigation results from the view model go to navigateTo for as long as the view exists,
 * and each resume posts a state update whose contents depend on args.showDialog.
 */
package de.garmerex.phototan.themeselection.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.ThemeSelectionScreen
import app.ui.ThemeSelectionViewModel
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ThemeSelectionFragment : BaseComposeFragment<ThemeSelectionViewModel>() {

    internal val args: ThemeSelectionFragmentArgs by navArgs()
    override val viewModel: ThemeSelectionViewModel by viewModel { parametersOf(args) }

    @Composable
    override fun content(){
        val viewState by viewModel.uiState.collectAsState()
        ThemeSelectionScreen(viewState, viewModel)
    }

    override fun onResume() {
        super.onResume()

        // showDialog picks exactly one of the two values: true gives a loading value and null
        // details, false gives details and a null loading value.
        val loadingProgressBar = if (args.showDialog) {
            createLoading()
        } else null

        val tanDetails = if (!args.showDialog) {
            createInfo("", "")
        }  else null

        postStateUpdate(
            loadingProgressBar,
            updated = tanDetails,
            resetSelf = false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            ::navigateTo
        )
    }

}

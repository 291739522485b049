/*
 * A non-cancelable bottom sheet for marketing pages. Koin builds its view model with the
 * navigation argument's input as a parameter. The Compose content renders the current page through
 * CardSection, with a landscape flag and two view model callbacks. After the view is created, the
 * sheet is forced expanded. Navigation directions emitted by the view model are then followed
 * through the nav controller, and failures are logged through Timber.
 */
package de.garmerex.phototan.marketing.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.BaseBottomSheetFragment2
import app.ui.CardSection
import app.ui.MarketingScreensFragmentArgs
import app.ui.MarketingViewModel
import app.ui.observeResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class MarketingScreensFragment : BaseBottomSheetFragment2<MarketingViewModel>() {

    /**
     * The parametersOf lambda runs when the view model is first created, so navArgs must be
     * readable from the fragment's arguments at that point.
     */
    override val viewModel by viewModel<MarketingViewModel>() {
        parametersOf(navArgs.input)
    }

    internal val navArgs by navArgs<MarketingScreensFragmentArgs>()

    override val isDialogCancelable: Boolean
        get() = false

    @Composable
    override fun Content() {
        // Reading LocalConfiguration inside composition makes the layout recompose when the
        // orientation changes.
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        val screenState = viewModel.state.collectAsState().value
        CardSection(
            currentPage = screenState,
            isLandscape = isLandscape,
            navigateToLogin = viewModel::navigateToLogin,
            nextOrFinalAction = viewModel::onAcceptConsentClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        // The sheet is expanded unconditionally right after view creation.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Observation is tied to the view lifecycle. Each success triggers a navigate call, and
        // each failure is only logged as an error.
        viewModel.navigationDirections.observeResult(
            lifecycleOwner = viewLifecycleOwner,
            onSuccess = { directions -> findNavController().navigate(directions) },
            onFailure = Timber.Forest::e
        )
    }
}

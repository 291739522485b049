/*
 * Shows a Compose full-screen error screen whose state comes from the view model, which is created
 * from the navigation arguments. Button taps go to the view model. It answers through two streams:
 * a dismiss event that finishes the hosting activity, and navigation directions that are passed to
 * navigateTo.
 */
package de.garmerex.phototan.infrastructure.common.ui.fullscreenerror

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import app.ui.FullScreenErrorArgs
import app.ui.show
import app.ui.PhotoTanViewModel11
import app.ui.ScreenMode
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FullScreenErrorFragment : BaseComposeFragment<PhotoTanViewModel11>() {
    /**
     * Both delegates are lazy, so navArgs can be read in this factory lambda even though it is
     * declared below; it is resolved when the view model is first used.
     */
    override val viewModel: PhotoTanViewModel11 by viewModel { parametersOf(navArgs) }
    private val navArgs by navArgs<FullScreenErrorArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before the base class sets up the screen
        screenMode = ScreenMode.FULL_SCREEN
        super.onViewCreated(view, savedInstanceState)

        updateView()

        // Closes the whole activity, not just this fragment.
        viewModel.dismissEvents.observe(viewLifecycleOwner) { requireActivity().finish() }
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            this::navigateTo,
            {}
        )
    }

    @Composable
    override fun content() {
        val uiState = viewModel.uiState.collectAsState()
        show(
            item = uiState.value,
            onPrimary = { viewModel.onSecondaryAction() },
            onSecondary = { viewModel.dismiss() }
        )
    }
}

/*
 * Hosts the Compose-based PIN reset success screen in a full-screen fragment. The screen is drawn
 * inside the app theme. Once the view exists, the fragment observes the view model's navigation
 * directions, navigating on each successful result and logging failures through Timber.
 */
package de.garmerex.phototan.pinreset.success.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseComposeFragment
import app.ui.PinResetSuccessScreen
import app.ui.PinResetSuccessViewModel
import app.ui.observeResult
import app.ui.ScreenMode
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PinResetSuccessFragment : BaseComposeFragment<PinResetSuccessViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself
    /**
     * Koin resolves the view model lazily, on the first read of the viewModel getter rather than
     * at construction.
     */
    private val viewModelLazy = viewModel<PinResetSuccessViewModel>()

    override val viewModel: PinResetSuccessViewModel get() = viewModelLazy.value

    @Composable
    override fun content() = AppTheme { PinResetSuccessScreen(this).Content() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        // Observation is registered after super.onViewCreated and is bound to viewLifecycleOwner,
        // so it follows the view's lifetime rather than the fragment's.
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            onSuccess = { action -> navigateTo(action) },
            onFailure = Timber.Forest::e
        )
    }
}

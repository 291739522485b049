/*
 * Shows the intro screen as a full-screen Compose fragment whose content collects the view model's
 * UI state and passes its attach and onContinue handlers to the screen. Once the view exists,
 * navigation directions from the view model are observed with the view's lifecycle owner and a
 * Timber error logger. Each resume posts a state update from a loading default to an info state.
 */
package de.garmerex.phototan.intro.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import app.ui.BaseComposeFragment
import obbezo.IntroArgs
import app.ui.IntroNavigationRef
import app.ui.IntroViewModel
import app.ui.IntroParamsLambda
import obbezo.KeyTable
import app.ui.SeedGenerator
import app.ui.ShowContentScreen
import app.ui.StringDecoder
import app.ui.TimberErrorLogger
import app.ui.UiStateHolder4
import app.ui.observeResult
import app.ui.ScreenMode

class IntroFragment : BaseComposeFragment<UiStateHolder4>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    @Composable
    override fun content() {
        val uiState by viewModel.uiState.collectAsState()

        ShowContentScreen(uiState, viewModel::attach, viewModel::onContinue)
    }

    val navArgs = navArgs<IntroArgs>()

    /**
     * Koin resolves an IntroViewModel with parameters built from this fragment and exposes it as
     * UiStateHolder4.
     */
    override val viewModel: UiStateHolder4 by viewModel<IntroViewModel>(parameters = IntroParamsLambda(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(view) {
            super.onViewCreated(view, savedInstanceState)

            viewModel.navigationDirections.observeResult(
                this@IntroFragment.viewLifecycleOwner,
                IntroNavigationRef(this@IntroFragment),
                TimberErrorLogger(Timber)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first.
        postStateUpdate(
            previous = createLoadingDefault(),
            updated = createInfo(
                "",
                StringDecoder.decode("", (SeedGenerator.value() xor -0x7085116c xor KeyTable.value()).toShort())
            )
        )
    }
}

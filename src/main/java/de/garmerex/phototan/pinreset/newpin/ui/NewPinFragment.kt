package de.garmerex.phototan.pinreset.newpin.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.ui.BaseComposeFragment
import app.ui.NewPinScreenContent
import app.ui.NewPinViewModel
import app.ui.ServerConfig
import app.ui.TanViewModel5
import app.ui.observeResult
import app.ui.ScreenMode
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

// The PIN reset's new-PIN screen: the new PIN twice, then NewPinViewModel stores it through
// AuthService.updatePin with the old PIN handed over in its arguments.
class NewPinFragment : BaseComposeFragment<NewPinViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    override val viewModel: NewPinViewModel by viewModel { parametersOf(arguments?.getString(ARG_OLD_PIN).orEmpty()) }

    val newPinViewModel: TanViewModel5 get() = viewModel

    @Composable
    override fun content() {
        val state = viewModel.state.collectAsState()
        AppTheme { remember(this, state) { NewPinScreenContent(this, state) }() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, { navigateTo(it) }, Timber.Forest::e)
    }

    companion object {
        const val ARG_OLD_PIN = "oldPin"

        @JvmStatic
        fun stateValue(state: State<ServerConfig>): ServerConfig = state.value
    }
}

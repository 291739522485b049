package de.garmerex.phototan.pinreset.success.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.ui.BaseComposeFragment
import app.ui.PinResetSuccessScreen
import app.ui.PinResetSuccessViewModel
import app.ui.observeResult
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PinResetSuccessFragment : BaseComposeFragment() {
    private val viewModelLazy = viewModel<PinResetSuccessViewModel>()

    override fun getViewModel(): PinResetSuccessViewModel = viewModelLazy.value

    @Composable
    override fun Content() = AppTheme { PinResetSuccessScreen(getViewModel()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()

        getViewModel().navigationDirections.observeResult(
            viewLifecycleOwner,
            onSuccess = { action -> sendNavigationAction(action) },
            onFailure = Timber.Forest::e
        )
    }
}

package de.garmerex.phototan.digitalsecondactivation.confirm.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.BaseComposeFragment
import common.ConfirmScreen
import common.PanelViewModel
import common.ParametersSource
import app.ui.PhotoTanViewModel
import common.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DigitalSecondActivationConfirmFragment : BaseComposeFragment() {
    private val navArgs by navArgs<ParametersSource>()

    val confirmViewModel: PanelViewModel by viewModel { parametersOf(navArgs) }

    @Composable
    override fun content() {
        ConfirmScreen(confirmViewModel)
    }

    override fun getViewModel(): PhotoTanViewModel = confirmViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        confirmViewModel.navigationDirections.observe(
            viewLifecycleOwner,
            { navigate(it) },
            { },
            null,
            { showLoading(it) },
        )
        setupObservers(this)
    }

    // Shows the overlay built from the fragment's full-scale overlay style.
    private fun setupObservers(fragment: DigitalSecondActivationConfirmFragment) {
        val overlayStyle = fragment.overlayStyle(1.0f)
        fragment.showOverlay(
            overlayStyle,
            null,
            fragment.createOverlayContent("", "", false, false, null),
            false,
        )
    }
}

package de.garmerex.phototan.digitalsecondactivation.activationimage.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import common.ActivationImageScreen
import common.ActivationParams
import app.ui.BaseComposeFragment
import app.ui.PhotoTanViewModel
import app.ui.UiStateSource
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DigitalSecondActivationImageFragment : BaseComposeFragment() {
    private val navArgs by navArgs<ActivationParams>()

    val imageViewModel: UiStateSource by viewModel { parametersOf(navArgs) }

    @Composable
    override fun content() {
        ActivationImageScreen(imageViewModel)
    }

    override fun getViewModel(): PhotoTanViewModel = imageViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        imageViewModel.navigationDirections.observe(
            viewLifecycleOwner,
            { navigate(it) },
            { },
        )
    }
}

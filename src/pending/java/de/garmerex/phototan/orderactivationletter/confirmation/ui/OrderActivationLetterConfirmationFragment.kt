package de.garmerex.phototan.orderactivationletter.confirmation.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.AppConfig
import app.ui.BaseComposeFragment
import app.ui.TanStateHolder
import app.ui.logErrorHandling
import app.ui.observe
import app.ui.screen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderActivationLetterConfirmationFragment : BaseComposeFragment() {
    override val viewModel: TanStateHolder by viewModel { parametersOf(args.appConfig) }
    private val args: AppConfig by navArgs()

    @Composable
    override fun content() {
        viewModel.screen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        viewModel.navigationDirections.observe(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            ::logErrorHandling,
            action = { navigate(it) },
        )
    }
}

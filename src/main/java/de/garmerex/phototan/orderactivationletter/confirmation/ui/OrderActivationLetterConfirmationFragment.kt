/*
 * Hosts a Compose screen whose content comes entirely from the view model, which Koin builds with
 * the navigation arguments as a parameter. After the base view is created, updateView runs.
 * Navigation directions from the view model then go to the navigation controller, with
 * ExceptionLogger as the error logger.
 */
package de.garmerex.phototan.orderactivationletter.confirmation.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.AppConfig
import app.ui.BaseComposeFragment
import app.ui.ExceptionLogger
import app.ui.PhotoTanViewModel2
import app.ui.observeResult
import app.ui.screen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OrderActivationLetterConfirmationFragment : BaseComposeFragment<PhotoTanViewModel2>() {
    /**
     * The parameter lambda reads args lazily, so the navigation arguments must be available when
     * the view model is first accessed.
     */
    override val viewModel: PhotoTanViewModel2 by viewModel { parametersOf(args) }
    internal val args: AppConfig by navArgs()

    @Composable
    override fun content() {
        viewModel.screen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            { findNavController().navigate(it) },
            ExceptionLogger,
        )
    }
}

/*
 * Hosts the Compose activation-image screen. Koin creates a PhotoTanViewModel6 from this
 * fragment's navigation arguments. That one instance, typed as UiStateSource, drives the screen
 * and is what the base class gets from viewModel. Once the view exists, its navigation directions
 * are followed.
 */
package de.garmerex.phototan.digitalsecondactivation.activationimage.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.ui.ActivationImageScreen
import app.ui.ActivationParams
import app.ui.BaseComposeFragment
import app.ui.PhotoTanViewModel6
import app.ui.UiStateSource
import app.ui.observeResult as observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DigitalSecondActivationImageFragment : BaseComposeFragment<UiStateSource>() {
    internal val navArgs by navArgs<ActivationParams>()

    /**
     * Koin's viewModel delegate is lazy, so navArgs is read only when the view model is first
     * used.
     */
    val imageViewModel: UiStateSource by viewModel<PhotoTanViewModel6> { parametersOf(navArgs) }

    @Composable
    override fun content() {
        ActivationImageScreen(imageViewModel)
    }

    override val viewModel: UiStateSource get() = imageViewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the subscription ends with the view and is made again on
        // each onViewCreated; only the first callback acts.
        imageViewModel.navigationDirections.observe(
            viewLifecycleOwner,
            { navigateTo(it) },
            { },
        )
    }
}

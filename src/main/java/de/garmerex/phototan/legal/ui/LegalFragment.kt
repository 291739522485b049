/*
 * Hosts the legal screen in a Compose fragment. It renders Screen from the view model's state,
 * posts an empty state on each resume and passes navigation results to LegalNavigator.
 */
package de.garmerex.phototan.legal.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.BaseComposeFragment
import app.ui.ExceptionLogger
import app.ui.LegalNavigator
import app.ui.Screen
import app.ui.PhotoTanViewModel8
import app.ui.UiStateHolder
import app.ui.observeResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class LegalFragment :
    BaseComposeFragment<UiStateHolder>() {

    /**
     * Koin creates a PhotoTanViewModel8, which is exposed only as the UiStateHolder type the base
     * class is parameterized with.
     */
    override val viewModel: UiStateHolder by viewModel<PhotoTanViewModel8>()

    @Composable
    override fun content() {
        // collectAsState makes this content recompose whenever uiState emits a new value.
        Screen(viewModel.uiState().collectAsState().value, viewModel)
    }

    override fun onResume() {
        super.onResume()
        postStateUpdate(updated = createEmpty())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view rather
        // than the fragment itself.
        viewModel.navigationDirections.observeResult(viewLifecycleOwner, LegalNavigator(this), ExceptionLogger)
    }
}

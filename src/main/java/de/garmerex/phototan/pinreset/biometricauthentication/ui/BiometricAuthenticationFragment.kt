/*
 * Shows the biometric authentication screen as a full-screen Compose fragment whose view model is
 * built from the navigation arguments. Once the view exists, the fragment copies the view model's
 * loading flag into a Compose state. It also sends navigation results to navigateTo, logs
 * failures, and passes onNavigated as the consumed callback. Rendering reads the view model's UI
 * state and, while loading, adds an empty pointer-input layer so taps do nothing.
 */
package de.garmerex.phototan.pinreset.biometricauthentication.ui

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.fragment.navArgs
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.ui.BaseComposeFragment
import obbezo.BiometricAuthenticationFragmentArgs
import obbezo.BiometricAuthenticationViewModel
import app.ui.observeResult
import app.ui.ScreenMode

class BiometricAuthenticationFragment : BaseComposeFragment<BiometricAuthenticationViewModel>() {
    init { screenMode = ScreenMode.FULL_SCREEN } // it scrolls itself

    private val args by navArgs<BiometricAuthenticationFragmentArgs>()

    /**
     * Both delegates are lazy, so args are read inside the factory lambda and handed to Koin as a
     * parameter only when the view model is first accessed.
     */
    override val viewModel: BiometricAuthenticationViewModel by viewModel { parametersOf(args) }

    /**
     * A Compose state, so flipping it recomposes content(); true means the tap-absorbing layer is
     * drawn.
     */
    private val busy = mutableStateOf(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateView()
        // Tied to the view lifecycle, so loading updates stop reaching busy once the view is
        // destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading -> showLoading(isLoading) }
        viewModel.navigationDirections.observeResult(
            viewLifecycleOwner,
            ::navigateTo,
            Timber.Forest::e,
            onConsumed = viewModel::onNavigated
        )
    }

    /** No input reaches the screen while its view model is busy. */
    private fun showLoading(isLoading: Boolean) {
        busy.value = isLoading
    }

    @Composable
    override fun content() {
        val state by viewModel.uiState.collectAsState()
        AppTheme {
            BiometricScreen(fragment = this, state = state)
            // while busy, a layer over the screen takes its taps
            if (busy.value) Box(Modifier.fillMaxSize().pointerInput(Unit) {})
        }
    }
}

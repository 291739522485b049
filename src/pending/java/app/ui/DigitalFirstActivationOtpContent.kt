/*
 * Composable content for a DigitalFirstActivationOtpFragment that collects its view model's UI
 * state and renders a banner, padded at the top, with the state's route.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class DigitalFirstActivationOtpContent(private val fragment: DigitalFirstActivationOtpFragment) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // collectAsState recomposes this content whenever uiState emits a new value.
        val state = fragment.getViewModel15().uiState().collectAsState()
        val modifier: Modifier = Modifier
        val m = modifier.padding(top = DimenTokens.topSpacing)
        // This cast throws ClassCastException if the current state is not a NavigationState.
        val loggingFunction0 = (state.value as NavigationState).route
        // The caller's default mask (0x7c) leaves the remaining banner parameters at their defaults
        renderBanner(m, loggingFunction0)
    }
}

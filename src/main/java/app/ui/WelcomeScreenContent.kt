/*
 * Composable content that shows a notice banner built from the fragment's view-model state, taking
 * the banner from that state's delegate.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import de.garmerex.phototan.digitalfirstactivation.welcome.ui.DigitalFirstActivationWelcomeFragment

class WelcomeScreenContent(@JvmField val fragment: DigitalFirstActivationWelcomeFragment) {

    @Composable
    operator fun invoke() {
        // Reading state.value during composition makes each new emission recompose with the latest
        // banner.
        val state = fragment.viewModel.state.collectAsState()
        NoticeBannerView(
            modifier = Modifier.padding(top = DimenTokens.dimen15),
            banner = state.value.delegate
        )
    }
}

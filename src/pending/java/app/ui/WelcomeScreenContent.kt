package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import de.garmerex.phototan.digitalfirstactivation.welcome.ui.DigitalFirstActivationWelcomeFragment

class WelcomeScreenContent(@JvmField val fragment: DigitalFirstActivationWelcomeFragment) {

    @Composable
    operator fun invoke() {
        val state = fragment.viewModel.flow().collectAsState()
        NoticeBanner.render(
            modifier = Modifier.padding(top = DimenTokens.dimen15),
            noticeBanner = state.value.noticeBanner
        )
    }
}

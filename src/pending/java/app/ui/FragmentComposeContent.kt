/*
 * Composes a notice banner from the fragment's view model state, padded at the top by a dimension
 * token.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.offerSecondDigitalActivation.ui.OfferSecondDigitalActivationFragment

@Composable
internal fun FragmentComposeContent(offerSecondDigitalActivationFragment: OfferSecondDigitalActivationFragment) {
    val viewModel = offerSecondDigitalActivationFragment.getViewModel38()

    // collectAsState recomposes this function whenever the UI state flow emits, so the banner
    // tracks the latest value.
    val state = viewModel.getUiState().collectAsState()
    val modifier =  Modifier.padding(
        top = DimenTokens.dimen08
    )
    showNoticeBanner(modifier, state.value.value)
}

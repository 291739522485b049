package de.garmerex.phototan.orderactivationletter.offerSecondDigitalActivation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ui.DimenTokens
import app.ui.NoticeBannerView

/** The offer's headline: the view model's notice, as the reset screen shows it. */
@Composable
fun OfferSecondDigitalActivationFragment.OfferSecondDigitalActivation() {
    val state = viewModel.observeState().collectAsState()
    NoticeBannerView(modifier = Modifier.padding(top = DimenTokens.dimen08), banner = state.value.value)
}

package de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.FlowStateHolder2
import app.ui.LottieActionButton
import app.ui.NoticeBannerView

/** The error screen: [viewModel]'s notice, and its two buttons: back to the login ([FlowStateHolder2.refresh]) and on to main ([FlowStateHolder2.release]). */
@Composable
fun DigitalFirstActivationFullScreenErrorContent(viewModel: FlowStateHolder2) {
    val state by viewModel.getUiState().collectAsState()
    Column {
        NoticeBannerView(Modifier, state.route)
        LottieActionButton(label = state.label, onClicked = viewModel::refresh)
        LottieActionButton(label = state.description, onClicked = viewModel::release)
    }
}

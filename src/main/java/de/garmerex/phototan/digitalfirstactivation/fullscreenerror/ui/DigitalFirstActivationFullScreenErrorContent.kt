package de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.FlowStateHolder2

/** The error screen's texts: [viewModel]'s label and description. */
@Composable
fun DigitalFirstActivationFullScreenErrorContent(viewModel: FlowStateHolder2) {
    val state by viewModel.getUiState().collectAsState()
    Column {
        Text(state.label)
        Text(state.description)
    }
}

package de.garmerex.phototan.decommissioning.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.ButtonStyle
import app.ui.DecommissionStateHolder
import app.ui.DimenTokens
import app.ui.PainterButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoTextBody

/** The notice's text below the icon (as `DecommissioningScreen` lays it out). */
@Composable
fun DecommissioningHeader(viewModel: DecommissionStateHolder) {
    val state by viewModel.state.collectAsState()
    Box(Modifier.padding(top = DimenTokens.dimen16)) {
        CocoTextBody(text = state.text)
    }
}

/** The notice's primary button (as `DecommissioningContentLambda` builds it); it closes the notice. */
@Composable
fun DecommissioningFooter(viewModel: DecommissionStateHolder) {
    val state by viewModel.state.collectAsState()
    PainterButton(text = state.update.header, iconRes = ButtonStyle.PRIMARY, enabled = state.update.isEnabled, onClick = viewModel::onClose)
}

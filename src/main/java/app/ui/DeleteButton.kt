package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline

/** Headline of ProfileDialogFragment: the header and text of [model]'s state. */
@Composable
fun PageHeadline(model: ScannerViewModel) {
    val owner = model.scanState.collectAsState().value.owner
    CocoPageHeadline(headline = owner.header, subline = owner.description)
}

/** Confirm button of ProfileDialogFragment: [model]'s label, confirms through onCameraReady. */
@Composable
fun DeleteButton(model: ScannerViewModel) {
    val state = model.scanState.collectAsState().value
    PainterButton(text = state.label, enabled = state.enabled, onClick = { model.onCameraReady() })
}

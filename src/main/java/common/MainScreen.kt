package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext.CocoTextBody

// What MainFragment (the accounts/activations overview) calls.

/** The overview's view model under the names the fragment imports. */
typealias MainViewModel = app.ui.MainViewModel
typealias MainViewModelApi = app.ui.MainViewModel

/** The overview's state: the activation overlays it shows, the first one on top. */
data class MainUiState(val overlays: List<ActivationOverlay> = emptyList())

/** One activation overlay: whether it is shown and its text. */
data class ActivationOverlay(val isVisible: Boolean, val text: String)

/** Whether the soft keyboard is shown. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardVisible(): Boolean = WindowInsets.isImeVisible

/** Lays the overlay over the whole screen. */
@Composable
fun OverlayContainer(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) { content() }
}

/** Shows the overlay's text and under it the texts of the state's other visible overlays (the activations listed). */
@Composable
fun OverlayItemContent(overlay: ActivationOverlay, uiState: MainUiState) {
    Column {
        CocoTextBody(text = overlay.text)
        uiState.overlays.drop(1).filter { it.isVisible }.forEach { CocoTextBody(text = it.text) }
    }
}

/** Quick-access area; its caller shows no content, so it shows none. */
@Composable
fun QuickAccessContent() {
}

/** Onboarding pop-over of the scan tab; its caller shows no content, so it shows none. */
@Composable
fun ScanTooltipHolder() {
}

/** Onboarding pop-over of the approvals; its caller shows no content, so it shows none. */
@Composable
fun ApprovalTooltipHolder() {
}

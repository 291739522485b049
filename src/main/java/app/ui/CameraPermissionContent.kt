/*
 * Composable content that shows a notice banner, padded at the top, built from the
 * camera-permission view model's current UI state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import de.garmerex.phototan.camerapermission.ui.CameraPermissionFragment

class CameraPermissionContent(private val cameraPermissionFragment: CameraPermissionFragment) {

    @Composable
    operator fun invoke() {
        // collectAsState makes this function recompose whenever uiState emits, so the banner
        // always reflects the latest state.
        val uiState =
            cameraPermissionFragment.viewModel.uiState.collectAsState().value
        // The state is cast to TokenHolder to read its token, so any other state type throws
        // ClassCastException.
        NoticeBannerView(
            Modifier.padding(top = DimenTokens.dimen12),
            (uiState as TokenHolder).token
        )
    }
}

/*
 * Draws a Lottie action button labelled from the fragment's view-model state, which it re-reads on
 * each change.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import de.garmerex.phototan.camerapermission.ui.CameraPermissionFragment

class CameraPermissionContent2(
    private val fragment: CameraPermissionFragment
) {
    @Composable
    fun renderContent() {
        val buttonText = fragment.viewModel.state.collectAsState().value

        LottieActionButton(
            onClicked = remember(fragment) { CameraPermissionAction(fragment) },
            label = buttonText.name
        )
    }
}

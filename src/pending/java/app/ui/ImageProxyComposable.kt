/*
 * Composable lambda that re-invokes CameraPreviewScreen.BindAnalyzer with the captured content
 * callback.
 */
package app.ui

import androidx.camera.core.ImageProxy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ImageProxyComposable(
    private val content: (ImageProxy) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composeRuntimeError: Composer, syntheticAccess: Int) {
        CameraPreviewScreen.BindAnalyzer(
            content,
            composeRuntimeError,
            updateChangedFlags(changedFlags or 1),
        )
    }
}

/*
 * Holds camera content and flags; invoking it inside composition renders CameraPreviewScreen's
 * settings panel with only the content and enabled flag.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentWrapper2(
    private val content: PhotoTanCameraView,
    val enabled: Boolean,
    val connectionState: Int,
) {

    @Composable
    fun invoke() {
        CameraPreviewScreen.SettingsPanel(
            content = content,
            enabled = enabled,
        )
    }
}

/*
 * A composable callable that renders CameraPreviewScreen.CameraContent when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class ContentRecomposeLambda2(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        CameraPreviewScreen.CameraContent()
    }
}

package app.ui

import androidx.camera.core.ImageProxy

object ImageProxyHandler : (ImageProxy) -> Unit {
    override fun invoke(p1: ImageProxy) {
        // Frames are accepted and ignored.
    }
}

package app.ui

import androidx.camera.core.ImageProxy

object ImageProxyHandler : (ImageProxy) -> Unit {
    override fun invoke(p1: ImageProxy) {
        // Frames are closed unread, so the analysis hands on the next one.
        p1.close()
    }
}

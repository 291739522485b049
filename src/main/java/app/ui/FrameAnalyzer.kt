package app.ui

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

/** Forwards every analysed frame to the callback. */
class FrameAnalyzer(
    private val callback: (ImageProxy) -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(imageProxy: ImageProxy) {
        callback(imageProxy)
    }
}

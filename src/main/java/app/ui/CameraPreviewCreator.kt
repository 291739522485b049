/*
 * Builds a full-screen preview view for a Context. It attaches the shared controller, binds it to
 * the lifecycle owner with the back camera, and feeds analysis frames through FrameAnalyzer on the
 * given executor.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService

// Builds a full-screen back-camera preview and routes analysis frames to the given analyzer
class CameraPreviewCreator(
    val config: Configuration,
    val controller: LifecycleCameraController,
    val lifecycleOwner: LifecycleOwner,
    val executor: ExecutorService,
    val analyzer: (ImageProxy) -> Unit
) : Function1<Context, PreviewView> {
    override fun invoke(p1: Context): PreviewView {
        val cameraController = controller
        return PreviewView(p1)
            .apply {
                // Converts dp to pixels, multiplying before dividing by 160 so integer division
                // truncates only once; 360dp at 480dpi gives 360*480/160 = 1080 px.
                layoutParams = LinearLayout.LayoutParams(
                    config.screenWidthDp * config.densityDpi / DisplayMetrics.DENSITY_DEFAULT,
                    config.screenHeightDp * config.densityDpi / DisplayMetrics.DENSITY_DEFAULT
                )
                // Fills the view and anchors the image at the top-start corner, cropping any
                // overflow.
                scaleType = PreviewView.ScaleType.FILL_START
                this.controller = cameraController
                cameraController.also {
                    it.bindToLifecycle(lifecycleOwner)
                    it.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    it.setImageAnalysisAnalyzer(executor, FrameAnalyzer(analyzer))
                }
            }
    }
}

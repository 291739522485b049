package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView

/**
 * The screenshot handler the trackers call: renders the container with NativeScreenshotHandler and hands the bitmap on.
 */
internal class NativeScreenshotHandlerAdapter(private val nativeScreenshotHandler: NativeScreenshotHandler) : ScreenshotHandler {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun takeScreenshot(uiContainer: UIContainer, onScreenshot: (Bitmap?) -> Unit) {
        val uiView = when (uiContainer) {
            is UIView -> uiContainer
            is UIComposeView -> UIView(uiContainer.view, uiContainer.window, uiContainer.getMaskedAreas())
            else -> UIView(uiContainer.containerView, uiContainer.containerWindow)
        }
        onScreenshot(nativeScreenshotHandler.takeScreenshot(uiView))
    }

    override fun takeScreenshotDelayed(uiView: UIView, delay: Long, onScreenshot: (Bitmap?) -> Unit) {
        mainHandler.postDelayed({ takeScreenshot(uiView, onScreenshot) }, delay)
    }

    /** The area is in the container's coordinates; the part outside the screenshot is dropped. */
    override fun takeAreaScreenshot(uiView: UIView, area: Rect, onScreenshot: (Bitmap?) -> Unit) {
        takeScreenshot(uiView) { bitmap ->
            val crop = Rect(area)
            onScreenshot(
                if (bitmap != null && crop.intersect(0, 0, bitmap.width, bitmap.height))
                    Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height())
                else null
            )
        }
    }
}

/*
 * Captures a Compose container's window with PixelCopy, masks it and crops it to the view's
 * recorded bounds before handing it to a callback. takeScreenshot stores the view's masked areas
 * in a field, checks that the container can be captured, and then posts the capture to the
 * container's UI queue. When PixelCopy finishes, mask paints those stored areas onto the
 * full-window bitmap, and drawPartialBitmapUnCropped cuts out the view's region. The result, or
 * null on failure, is passed to the callback on the main looper.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler

internal class PixelCopyComposeScreenshotHandler(
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {

    /**
     * Written on each takeScreenshot call and read later by mask inside the PixelCopy listener, so
     * it holds the areas from the most recent call.
     */
    private var composeMaskedAreas = listOf<MaskedArea>()

    fun takeScreenshot(uiComposeView: UIComposeView, function: (Bitmap?) -> Unit) {
        // The areas are taken before any checks, so they are refreshed even when the capture is
        // abandoned.
        composeMaskedAreas = uiComposeView.getMaskedAreas().toList()

        val containerView = uiComposeView.getContainerView()
        // A detached or unfocused container is reported with a null bitmap, so the caller still
        // gets a callback.
        if (containerView == null || !containerView.isAttachedToWindow || !containerView.hasWindowFocus()) {
            DTLogger.tracking("Record: no view found")
            function(null)
            return
        }

        // With a zero or negative size the method returns without invoking the callback at all.
        if (containerView.width <= 0 || containerView.height <= 0) {
            DTLogger.tracking("Record: incorrect view size with view=$containerView and ${containerView.width}x${containerView.height}")
            return
        }

        containerView.post {
            try {
                // The bitmap covers the whole root view. For example, 1080x2400 at ARGB_8888 (4
                // bytes per pixel) is about 10.4 MB.
                val bitmap = Bitmap.createBitmap(containerView.rootView.width, containerView.rootView.height, Bitmap.Config.ARGB_8888)

                // A null source rect copies the whole window into a bitmap of the window's root
                // view size. The listener runs on the main looper.
                PixelCopy.request(
                    uiComposeView.getContainerWindow() ?: containerView.getWindow(),
                    null,
                    bitmap,
                    { result ->
                        DTLogger.info("PixelCopy Screenshot finished")
                        if (result != PixelCopy.SUCCESS) {
                            DTLogger.tracking("Record: PixelCopy failed with result=$result")
                            function(null)
                            return@request
                        }
                        // Masking draws directly into the full-window bitmap, and only then is the
                        // view's region cut out of it.
                        val unCroppedBitmap = drawPartialBitmapUnCropped(mask(bitmap), uiComposeView.metadata)
                        DebugBitmapHelper.saveBitmap(containerView, unCroppedBitmap)
                        DebugOverlay.showDebugOverlay(uiComposeView, unCroppedBitmap)
                        function(unCroppedBitmap)
                    },
                    Handler(Looper.getMainLooper())
                )
            } catch (e: Exception) {
                // Failures from createBitmap or PixelCopy.request are only logged, and the
                // callback is not invoked.
                DTLogger.error("Error trying to get root bitmap: $e")
            }
        }
    }

    private fun mask(
        bitmap: Bitmap
    ): Bitmap {
        // The Canvas wraps the bitmap, so the masking handler draws into the same instance that is
        // returned.
        val canvas = Canvas(bitmap)
        composeMaskingHandler.mask(composeMaskedAreas, canvas, bitmap)
        return bitmap
    }

    private fun drawPartialBitmapUnCropped(
        rootBitmap: Bitmap,
        viewMetadata: ViewMetadata
    ): Bitmap? {
        // calculateBoundsInScreen yields a start and a length for one axis. These become the crop
        // origin and size.
        val (left, width) = calculateBoundsInScreen(viewMetadata.positionX, (viewMetadata.viewWidth), rootBitmap.width)
        val (top, height) = calculateBoundsInScreen(viewMetadata.positionY, (viewMetadata.viewHeight), rootBitmap.height)

        // createBitmap throws on non-positive dimensions, so an empty region is turned into a null
        // result instead.
        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(rootBitmap, left, top, width, height)
        } else {
            DTLogger.tracking("Record: invalid size ${width}x$height")
            null
        }
    }
}

/*
 * Produces masked screenshots of classic Android views by copying the whole window with PixelCopy.
 * When the container is its own root view, the whole masked window is returned. Otherwise the
 * result is a view-sized bitmap built from only those rectangles that the occlusion handler
 * reports. Masking always runs on the full-window bitmap: native views go through maskingHandler,
 * and the stored Compose areas are added when the masked view's hierarchy contains Compose views.
 * The result, or null when a step rejects it, reaches the callback on the main looper.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.helpers.BitmapSize
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugBitmapHelper
import com.dynatrace.android.sessionreplay.tracking.helpers.DebugOverlay
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler
import com.dynatrace.android.sessionreplay.tracking.utils.findComposeViews
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

internal class PixelCopyNativeScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val occlusionHandler: OcclusionHandler,
    private val maskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {

    /**
     * Set on each takeScreenshot call and read by mask once the asynchronous copy completes.
     */
    private var composeMaskedRects = listOf<MaskedArea>()

    fun takeScreenshot(uiView: UIView, function: (Bitmap?) -> Unit) {
        composeMaskedRects = uiView.getMaskedAreas().toList()

        val containerView = uiView.getContainerView()
        // A missing container, or one with no size, ends the call silently without invoking the
        // callback.
        if (containerView == null) {
            return
        } else if (containerView.width <= 0 || containerView.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$containerView and ${containerView.width}x${containerView.height}")
            return
        }
        getRootBitmap(uiView, function)
    }

    private fun getRootBitmap(uiView: UIView, function: (Bitmap?) -> Unit) {
        val containerView = uiView.getContainerView()
        // The container is looked up again because this method receives only the UIView.
        if (containerView == null) return

        containerView.post {
            try {
                val bitmap = Bitmap.createBitmap(containerView.rootView.width, containerView.rootView.height, Bitmap.Config.ARGB_8888)

                PixelCopy.request(
                    uiView.getContainerWindow() ?: containerView.getWindow(),
                    null,
                    bitmap,
                    { result ->
                        if (result != PixelCopy.SUCCESS) {
                            DTLogger.error("PixelCopy Screenshot failed with result $result")
                            function(null)
                            return@request
                        }
                        DTLogger.info("PixelCopy Screenshot finished")
                        // Identity with the root view selects the full-window path. Any nested
                        // view goes through validation and occlusion cropping.
                        val finalBitmap: Bitmap? = if (containerView == containerView.rootView)
                            takeFullScreenshot(containerView, bitmap)
                        else
                            takePartialScreenshot(containerView, bitmap)
                        // finalBitmap may be null here, and it is forwarded to the debug helpers
                        // and the callback as it is.
                        DebugBitmapHelper.saveBitmap(containerView, finalBitmap)
                        DebugOverlay.showDebugOverlay(uiView, finalBitmap)
                        function(finalBitmap)
                    },
                    Handler(Looper.getMainLooper())
                )
            } catch (e: Exception) {
                // Exceptions from bitmap allocation or the PixelCopy request are logged, and the
                // callback is not invoked.
                DTLogger.error("Error trying to get root bitmap: $e")
            }
        }
    }

    private fun takeFullScreenshot(view: View, rootBitmap: Bitmap): Bitmap {
        // The occlusion handler is given the root hierarchy before the full-window bitmap is
        // masked.
        occlusionHandler.updateViews(view.rootView)
        return mask(view, rootBitmap)
    }

    private fun takePartialScreenshot(view: View, rootBitmap: Bitmap): Bitmap? {
        // A view that the validator rejects yields a null screenshot for the callback.
        if (!screenshotValidator.validate(view)) {
            DTLogger.info("Track: partial screenshot will be null")
            return null
        }
        return getPartialBitmap(view, rootBitmap)
    }

    private fun mask(
        view: View,
        bitmap: Bitmap
    ): Bitmap {
        val canvas = Canvas(bitmap)
        maskingHandler.mask(view, canvas, bitmap)
        // Compose areas are painted only when the masked view's hierarchy contains at least one
        // Compose view.
        if (findComposeViews(view).isNotEmpty()) {
            composeMaskingHandler.mask(composeMaskedRects, canvas, bitmap)
        }
        return bitmap
    }

    private fun getPartialBitmap(view: View, rootBitmap: Bitmap): Bitmap? {
        // The first value holds the set of view rectangles to copy, and the second holds the whole
        // view frame.
        val (dividedRectangles, wholeViewFrame) = occlusionHandler.getViewFrames(view)
        val rectangles: Set<Rect> = dividedRectangles.rectangles
        val viewFrame: Rect = wholeViewFrame

        // If cropping fails, the partial screenshot is null as well.
        val partialBitmapUnCropped = getPartialBitmapUnCropped(view, viewFrame, rootBitmap) ?: return null
        // A new ARGB_8888 bitmap starts fully transparent, so any part not covered by a copied
        // rectangle stays empty.
        val partialBitmap = Bitmap.createBitmap(viewFrame.width(), viewFrame.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(partialBitmap)

        // copy only the parts of the view that are not covered by other views
        rectangles.forEach { viewInFrame ->
            val size = BitmapSize.from(viewInFrame, viewFrame, partialBitmap, partialBitmapUnCropped)
            // BitmapSize.from supplies the offset and size within the cropped bitmap. Rectangles
            // with no area are skipped.
            if (size.width > 0 && size.height > 0) {
                try {
                    val bitmap =
                        Bitmap.createBitmap(partialBitmapUnCropped, size.x, size.y, size.width, size.height)
                    // Each piece is drawn at the same offset it was cut from, so both bitmaps
                    // share the view frame's coordinates.
                    canvas.drawBitmap(bitmap, size.x.toFloat(), size.y.toFloat(), null)
                } catch (e: Exception) {
                    // A failing rectangle is logged, and the loop continues with the remaining
                    // ones.
                    DTLogger.error(e.stackTraceToString())
                }
            } else {
                DTLogger.tracking("Record: invalid size ${size.width}x${size.height}")
            }
        }

        return partialBitmap
    }

    private fun getPartialBitmapUnCropped(
        view: View,
        viewRect: Rect,
        rootBitmap: Bitmap
    ): Bitmap? {
        // The whole root bitmap is masked before it is cropped, using rootView rather than the
        // captured view.
        val maskedBitmap = mask(view.rootView, rootBitmap)
        return drawPartialBitmapUnCropped(maskedBitmap, viewRect)
    }

    private fun drawPartialBitmapUnCropped(rootBitmap: Bitmap, viewRect: Rect): Bitmap? {
        // Right minus left gives the width. For example, a rect of (100, 200, 500, 800) gives left
        // 100 and width 400, and top 200 and height 600.
        val (left, width) = calculateBoundsInScreen((viewRect.left), (viewRect.right - viewRect.left), rootBitmap.width)
        val (top, height) = calculateBoundsInScreen((viewRect.top), (viewRect.bottom - viewRect.top), rootBitmap.height)

        // Non-positive crop dimensions would make createBitmap throw, so they produce null
        // instead.
        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(rootBitmap, left, top, width, height)
        } else {
            DTLogger.tracking("Record: invalid size ${width}x$height")
            null
        }
    }
}

/*
 * Produces a Bitmap of a UIView's container by drawing views straight onto a Canvas and then
 * masking the result. takeScreenshot first stores the view's compose masked areas in a field and
 * then picks one of two paths. If the container is its own root view, the occlusion handler is
 * refreshed and the whole root is drawn and masked. Otherwise the validator must accept the view:
 * the whole root is drawn and masked, cut down to the view's frame, and only the frame's uncovered
 * rectangles are copied into the result. Either result is passed to the debug helpers before it is
 * returned.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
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

internal class NativeScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val occlusionHandler: OcclusionHandler,
    private val nativeMaskingHandler: MaskingHandler<View>,
    private val composeMaskingHandler: MaskingHandler<List<MaskedArea>>
) {

    /**
     * Compose masked areas copied on each takeScreenshot call; getRootBitmap reads them, so they
     * must be set before any drawing starts.
     */
    private var composeMaskedAreas = emptyList<MaskedArea>()

    fun takeScreenshot(uiView: UIView): Bitmap? {
        composeMaskedAreas = uiView.getMaskedAreas().toList()

        val containerView = uiView.getContainerView()
        // Bitmap.createBitmap rejects non-positive dimensions, so a missing or zero-sized
        // container yields null instead.
        if (containerView != null && containerView.width > 0 && containerView.height > 0) {
            // A container that is its own root needs no occlusion cropping; any nested container
            // takes the partial path, which can return null.
            val bitmap: Bitmap? =
                if (uiView.getContainerView() == uiView.getContainerView()?.rootView)
                    takeFullScreenshot(containerView)
                else
                    takePartialScreenshot(containerView)
            DebugBitmapHelper.saveBitmap(containerView, bitmap)
            DebugOverlay.showDebugOverlay(uiView, bitmap)
            return bitmap
        } else {
            DTLogger.tracking("Record: no view or no size with view=$containerView and ${containerView?.width}x${containerView?.height}")
            return null
        }
    }

    private fun takeFullScreenshot(view: View): Bitmap {
        occlusionHandler.updateViews(view.rootView)
        return getRootBitmap(view)
    }

    private fun takePartialScreenshot(view: View): Bitmap? {
        if (!screenshotValidator.validate(view)) {
            DTLogger.info("Track: partial screenshot will be null")
            return null
        }
        return getPartialBitmap(view)
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's size. If draw throws, the error is
     * logged and whatever was drawn is still masked and returned. Native masking always runs;
     * compose masking runs only when the view tree holds compose views.
     */
    private fun getRootBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        try {
            view.draw(canvas)
        } catch (e: Exception) {
            DTLogger.error("Screenshot: Is not possible to get a screenshot: ${e.localizedMessage}")
        }

        nativeMaskingHandler.mask(view, canvas, bitmap)
        if (findComposeViews(view).isNotEmpty()) {
            composeMaskingHandler.mask(composeMaskedAreas, canvas, bitmap)
        }

        return bitmap
    }

    private fun getPartialBitmap(view: View): Bitmap? {
        // The occlusion handler returns the view's whole frame plus the set of rectangles inside
        // it that other views do not cover.
        val (dividedRectangles, wholeViewFrame) = occlusionHandler.getViewFrames(view)
        val rectangles: Set<Rect> = dividedRectangles.rectangles
        val viewFrame: Rect = wholeViewFrame

        // If cropping the root image to the frame gives an empty size, the whole partial
        // screenshot is null.
        val partialBitmapUnCropped = getPartialBitmapUnCropped(view, viewFrame) ?: return null
        // The result has the frame's size, and only the visible rectangles are copied into it, so
        // covered regions keep the bitmap's initial pixels.
        val partialBitmap = Bitmap.createBitmap(viewFrame.width(), viewFrame.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(partialBitmap)

        // copy only the parts of the view that are not covered by other views
        rectangles.forEach { viewInFrame ->
            val size = BitmapSize.from(viewInFrame, viewFrame, partialBitmap, partialBitmapUnCropped)
            if (size.width > 0 && size.height > 0) {
                // A failing copy of one rectangle is logged and skipped, while the other
                // rectangles are still drawn.
                try {
                    val bitmap =
                        Bitmap.createBitmap(partialBitmapUnCropped, size.x, size.y, size.width, size.height)
                    canvas.drawBitmap(bitmap, size.x.toFloat(), size.y.toFloat(), null)
                } catch (e: Exception) {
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
    ): Bitmap? {
        // The entire root view is drawn and masked, not just this view, and that image is then
        // cropped to viewRect.
        val rootBitmap = getRootBitmap(view.rootView)
        return drawPartialBitmapUnCropped(rootBitmap, viewRect)
    }

    /**
     * Each axis goes through calculateBoundsInScreen with the rect's start, its length and the
     * root bitmap's extent. For example, a rect from left 100 to right 400 passes 100, 300 and the
     * root width. A non-positive resulting width or height gives null rather than calling
     * Bitmap.createBitmap.
     */
    private fun drawPartialBitmapUnCropped(rootBitmap: Bitmap, viewRect: Rect): Bitmap? {
        val (left, width) = calculateBoundsInScreen((viewRect.left), (viewRect.right - viewRect.left), rootBitmap.width)
        val (top, height) = calculateBoundsInScreen((viewRect.top), (viewRect.bottom - viewRect.top), rootBitmap.height)

        return if (width > 0 && height > 0) {
            Bitmap.createBitmap(rootBitmap, left, top, width, height)
        } else {
            DTLogger.tracking("Record: invalid size ${width}x$height")
            null
        }
    }
}

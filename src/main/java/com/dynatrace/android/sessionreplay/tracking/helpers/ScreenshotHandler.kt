/*
 * Builds a masked screenshot of a UIView's view. A root view is drawn whole into a new ARGB_8888
 * bitmap and masked. Any other view must first pass ScreenshotValidator; its masked root is then
 * cut to the view's window rect, and only the frames OcclusionHandler reports as visible are
 * copied into a bitmap of that rect's size. The result, even a null partial one, goes to
 * DebugOverlay. Invalid sizes give null, and a failing frame is logged and skipped.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.screenshot.calculateBoundsInScreen
import com.dynatrace.android.sessionreplay.tracking.model.ViewFrame
import com.dynatrace.android.sessionreplay.tracking.validator.screenshot.ScreenshotValidator

internal class ScreenshotHandler(
    private val screenshotValidator: ScreenshotValidator,
    private val maskingHandler: MaskingHandler,
    private val occlusionHandler: OcclusionHandler
) {

    fun takeScreenshot(uiView: UIView): Bitmap? {
        val view = uiView.view
        // Zero or negative sizes are rejected before drawing, because Bitmap.createBitmap throws
        // IllegalArgumentException for them.
        return if (view == null || view.width <= 0 || view.height <= 0) {
            DTLogger.tracking("Record: no view or no size with view=$view and ${view?.width}x${view?.height}")
            null
        } else {
            (if (view == view.rootView) takeFullScreenshot(view) else takePartialScreenshot(view)).also {
                DebugOverlay.showDebugOverlay(
                    uiView,
                    it
                )
            }
        }
    }

    private fun takeFullScreenshot(view: View): Bitmap {
        // Within this class only the full path calls updateViews, which refreshes the occlusion
        // handler from the current root before drawing.
        occlusionHandler.updateViews(view.rootView)
        return getRootBitmap(view)
    }

    private fun takePartialScreenshot(view: View): Bitmap? {
        return if (!screenshotValidator.validate(view)) {
            DTLogger.info("Track: partial screenshot will be null")
            null
        } else {
            getPartialBitmap(view)
        }
    }

    private fun getRootBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Masks after drawing, so the black rectangles end up on top of the rendered content.
        maskingHandler.mask(view, canvas)
        return bitmap
    }

    private fun getPartialBitmap(view: View): Bitmap? {
        // OcclusionHandler supplies both the frames to copy and the rect that fixes the output
        // size and serves as the origin for frame offsets.
        val (viewFrames, partialBitmapRectInWindow) = occlusionHandler.getViewFrames(view)

        // Returns null for the whole screenshot when drawPartialBitmapUnCropped finds no positive
        // size.
        val partialBitmapUnCropped = getPartialBitmapUnCropped(
            view,
            partialBitmapRectInWindow //using rootView no cropping
        ) ?: return null

        val partialBitmapCropped =
            Bitmap.createBitmap(
                partialBitmapRectInWindow.width(),
                partialBitmapRectInWindow.height(),
                Bitmap.Config.ARGB_8888
            )

        val canvas = Canvas(partialBitmapCropped)

        viewFrames.viewFrames.forEach { visibleFrame ->
            val bitmapSize = visibleFrame.getBitmapSize(
                partialBitmapRectInWindow,
                partialBitmapCropped,
                partialBitmapUnCropped
            )

            // a visibleFrame with a negative size causes exceptions.
            // Preventing them here helps because they originate from the bitmap-rect difference,
            // and not the "drawing" itself.
            if (bitmapSize.width <= 0 || bitmapSize.height <= 0) {
                DTLogger.tracking("Record: invalid size ${bitmapSize.width}x${bitmapSize.height}")
            } else {
                // Bitmap.createBitmap throws when the region runs past the source bitmap, so one
                // bad frame is caught and skipped while the remaining frames are still drawn.
                try {
                    val targetBitmap = Bitmap.createBitmap(
                        partialBitmapUnCropped,
                        bitmapSize.x,
                        bitmapSize.y,
                        bitmapSize.width,
                        bitmapSize.height
                    )

                    // Drawn at the offset it was copied from, so each frame keeps its position
                    // inside the view's rect.
                    canvas.drawBitmap(
                        targetBitmap,
                        bitmapSize.x.toFloat(),
                        bitmapSize.y.toFloat(),
                        null
                    )
                } catch (ex: Exception) {
                    ex.stackTraceToString()
                        .run(DTLogger::error)
                    // Errors are logged and skipped, which is eventually
                    // low quality Session Replay, but not crash
                }
            }
        }

        return partialBitmapCropped
    }

    private fun getPartialBitmapUnCropped(
        view: View,
        partialBitmapRectInWindow: Rect
    ): Bitmap? {
        // Draws and masks the entire root first, so masked views anywhere in the hierarchy are
        // already blacked out before the view's area is cut out.
        val rootBitmap: Bitmap = view.rootView.run(::getRootBitmap)
        return rootBitmap.run {
            drawPartialBitmapUnCropped(this, partialBitmapRectInWindow)
        }
    }

    private fun drawPartialBitmapUnCropped(
        rootBitmap: Bitmap,
        partialBitmapRectInWindow: Rect
    ): Bitmap? {
        val (bmX, bmWidth) = calculateBoundsInScreen(
            partialBitmapRectInWindow.left,
            partialBitmapRectInWindow.right - partialBitmapRectInWindow.left,
            rootBitmap.width
        )

        val (bmY, bmHeight) = calculateBoundsInScreen(
            partialBitmapRectInWindow.top,
            partialBitmapRectInWindow.bottom - partialBitmapRectInWindow.top,
            rootBitmap.height
        )

        return if (bmWidth <= 0 || bmHeight <= 0) {
            DTLogger.tracking("Record: invalid size ${bmWidth}x${bmHeight}")
            null
        } else {
            Bitmap.createBitmap(rootBitmap, bmX, bmY, bmWidth, bmHeight)
        }
    }

    /**
     * Converts a frame from window coordinates to a region of the partial bitmap, limited by the
     * sizes of both bitmaps. Example: rect (100,200)-(400,600) gives a 300x400 partial bitmap.
     * With an uncropped bitmap of the same size, frame (150,250)-(350,450) yields start 50, end
     * min(200,300)=200, top 50, height min(200,400,400-50)=200 and width min(200,300-50)=200, so
     * the result is BitmapSize(50,50,200,200).
     */
    private fun ViewFrame.getBitmapSize(
        partialBitmapRect: Rect,
        partialBitmap: Bitmap,
        partialBitmapUnCropped: Bitmap
    ): BitmapSize {
        val start =
            partialBitmapRect.run { Math.max(this@getBitmapSize.left - this.left, 0) }
        val end =
            partialBitmapRect.run {
                Math.min(
                    this@getBitmapSize.right - this@getBitmapSize.left,
                    partialBitmap.width
                )
            }
        val top = partialBitmapRect.run { Math.max(this@getBitmapSize.top - this.top, 0) }
        val botom =
            partialBitmapRect.run {
                Math.min(
                    Math.min(
                        this@getBitmapSize.bottom - this@getBitmapSize.top,
                        partialBitmap.height
                    ),
                    partialBitmapUnCropped.height - top
                )
            }

        // Keeps x plus width within the uncropped bitmap; end is the frame width limited to the
        // partial bitmap's width.
        val width = Math.min(end, partialBitmapUnCropped.width - start)
        val height = botom
        return BitmapSize(start, top, width, height)
    }

    data class BitmapSize(val x: Int, val y: Int, val width: Int, val height: Int)



}

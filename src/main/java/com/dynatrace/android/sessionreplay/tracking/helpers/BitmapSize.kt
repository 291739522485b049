/*
 * Computes the source region to copy from a view's bitmap for its visible part. The offsets are
 * how far the visible rect starts inside the view rect, and the size is limited by the visible
 * size, the partial bitmap and what remains of the view bitmap.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.math.max
import kotlin.math.min

internal data class BitmapSize(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
) {
    companion object {
        @Suppress("deprecation")
        fun from(
            visibleRect: Rect,
            viewRect: Rect,
            finalPartialBitmap: Bitmap,
            viewBitmap: Bitmap,
        ): BitmapSize {
            // Clamped to 0 when the visible rect starts before the view.
            val offsetX = max(visibleRect.left - viewRect.left, 0)
            val width = min(visibleRect.right - visibleRect.left, finalPartialBitmap.width)
            val offsetY = max(visibleRect.top - viewRect.top, 0)
            val height = min(visibleRect.bottom - visibleRect.top, finalPartialBitmap.height)

            // Keep the source area inside the bounds of the view bitmap
            val heightSafe = min(height, viewBitmap.height - offsetY)
            val widthSafe = min(width, viewBitmap.width - offsetX)
            // Example: offsetY 50, height 350 and a view bitmap 380 high give heightSafe min(350,
            // 330) = 330.
            return BitmapSize(offsetX, offsetY, widthSafe, heightSafe)
        }
    }
}

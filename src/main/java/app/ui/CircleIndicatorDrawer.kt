/*
 * Draws a circle centred in the given bounds, with its radius scaled from their larger side; the
 * bounds pass through unchanged.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

class CircleIndicatorDrawer : ItemDecorator {
    override fun drawDecoration(canvas: Canvas, rect: Rect, paint: Paint) {
        // The centre uses integer halves, so a width of 7 from left 10 puts the centre at 13, not
        // 13.5.
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        // The radius factor is derived from a runtime seed.
        canvas.drawCircle((rect.left + width / 2).toFloat(), (rect.top + height / 2).toFloat(), (if (width > height) width.toFloat() else height.toFloat()) * Float.fromBits(MaskSeed.value() xor 0xc5f7fd22.toInt()), paint)
    }

    override fun computeBounds(rect: Rect, view: View): Rect {
        return rect
    }
}

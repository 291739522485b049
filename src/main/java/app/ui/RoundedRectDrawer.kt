/*
 * Draws decorations as rounded rectangles and clamps their bounds to the view's measured size,
 * plus a margin that grows with the corner radius.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

class RoundedRectDrawer(val radius: Float): ItemDecorator {
    companion object {
        const val ZERO = 0
    }

    override fun drawDecoration(
        canvas: Canvas,
        rect: Rect,
        paint: Paint
    ) {
        canvas.drawRoundRect(RectF(rect), radius, radius, paint)
    }

    override fun computeBounds(
        rect: Rect,
        view: View
    ): Rect {
        // The factor is the square root of a float rebuilt from seed bits, divided by an integer
        // derived from a seed.
        val cosOf45degAngle = Math.sqrt(Float.fromBits(ModulusSeed.value() xor 0x9a69ea6f.toInt()).toDouble()).toFloat() /
            (OffsetSeed.value() xor 0xf2d6ec6)
        // Space the rounded corner leaves free, allowed to extend past the view bounds
        val oneMinus = (1f - cosOf45degAngle) * radius
        // Truncation toward zero means a margin of 3.9 px becomes 3.
        val oneMinusCosOfAngleInt = oneMinus.toInt()
        // Each side is limited independently. With margin 3 and a 100x50 view, the rect
        // (-10,-10,120,60) becomes (-3,-3,103,53), while a rect already inside is returned
        // unchanged.
        val left = Math.max(rect.left, oneMinusCosOfAngleInt.unaryMinus())
        val top = Math.max(rect.top, oneMinusCosOfAngleInt.unaryMinus())
        val right = Math.min(rect.right, view.measuredWidth + oneMinusCosOfAngleInt)
        val bottom = Math.min(rect.bottom, view.measuredHeight + oneMinusCosOfAngleInt)
        return Rect(left, top, right, bottom)
    }
}

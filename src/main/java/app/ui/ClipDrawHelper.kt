/*
 * Draws and bounds item decorations for an ItemDecorator through one private dispatcher. That
 * dispatcher picks a branch from the id modulo a divisor built from a constant and
 * DispatchKey.value(). One branch fills the rect on the canvas with the paint. The other returns a
 * copy of the rect clamped to the view's measured size. The overridden methods and dispatch all
 * pass fixed or caller-given ids into that single dispatcher.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

class ClipDrawHelper : ItemDecorator {

    override fun drawDecoration(
        canvas: Canvas,
        rect: Rect,
        paint: Paint
    ) {
        handle(630694, canvas, rect, paint)
    }

    /**
     * An id whose remainder selects no branch makes handle return null, and the non-null cast to
     * Rect then throws.
     */
    override fun computeBounds(rect: Rect, view: View): Rect =
        handle(240491, rect, view) as Rect

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Rect? = null
        // A negative id gives a negative remainder in Kotlin, so it never matches either branch.
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            8035 -> {
                val rect = args[0] as Rect
                // For example, rect (-5, 10, 300, 200) in a view measured 250 by 150 becomes (0,
                // 10, 250, 150). Left and top are only floored at zero, so a rect lying wholly
                // outside can come back with left greater than right.
                val view = args[1] as View
                // Clamps the rect to the view's measured size.
                result = Rect(
                    rect.left.coerceAtLeast(ZERO),
                    rect.top.coerceAtLeast(ZERO),
                    rect.right.coerceAtMost(view.measuredWidth),
                    rect.bottom.coerceAtMost(view.measuredHeight),
                )
            }
            8044 -> {
                val canvas = args[0] as Canvas
                val rect = args[1] as Rect
                val paint = args[2] as Paint
                // This branch leaves result null, so the drawing path returns null.
                canvas.drawRect(rect, paint)
            }
            else -> return null
        }
        return result
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * Describes a decorator that first computes a Rect for a view and then draws into that area with a
 * Paint.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

interface ItemDecorator {
    fun computeBounds(
        bounds: Rect,
        view: View,
    ): Rect

    fun drawDecoration(
        canvas: Canvas,
        bounds: Rect,
        paint: Paint,
    )

    /**
     * Implementations that don't override this answer every code with null.
     */
    fun dispatch(
        code: Int,
        vararg args: Any?,
    ): Any? = null
}

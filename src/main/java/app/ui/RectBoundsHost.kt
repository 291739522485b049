/*
 * Declares a host that exposes a View and accepts a Rect listener; dispatch returns null unless an
 * implementation overrides it.
 */
package app.ui

import android.graphics.Rect
import android.view.View

interface RectBoundsHost {
    fun dispatch(id: Int, vararg args: Any?): Any? = null

    fun getView(): View

    fun setOnBoundsChanged(listener: Function1<in Rect, Unit>)
}

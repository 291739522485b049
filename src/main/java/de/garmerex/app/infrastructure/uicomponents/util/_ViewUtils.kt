/*
 * View helpers: one reads styled attributes in a callback and then recycles the TypedArray; the
 * other enlarges a child's touch target through its parent's TouchDelegate.
 */
package de.garmerex.app.infrastructure.uicomponents.util

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View

/**
 * Extension for obtaining the typed array and returning its value in the callback
 */
inline fun <T> Context.obtainTypedArrayAndRecycle(
        set: AttributeSet?,
        attrs: IntArray,
        defStyle: Int,
        defStyleRes: Int = 0,
        callback: (TypedArray) -> T
): T {
    val styledAttrs = obtainStyledAttributes(set, attrs, defStyle, defStyleRes)
    val result = callback(styledAttrs)
    styledAttrs.recycle()
    return result
}

/**
 * Extension for expanding [this] View's touch area
 */
fun View.expandTouchArea(parentView: View, paddingStart: Int = 0, paddingEnd: Int = 0, paddingTop: Int = 0, paddingBottom: Int = 0) {
    // Posting defers the work until after layout, when getHitRect returns real bounds in parent
    // coordinates.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= paddingTop
        rect.bottom += paddingBottom
        rect.left -= paddingStart
        rect.right += paddingEnd
        // A parent holds only one touch delegate, so a later call on the same parent replaces this
        // one.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

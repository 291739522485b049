package com.dynatrace.android.sessionreplay.tracking.model

import android.graphics.Rect

/** One visible area of a view, in window coordinates. */
data class ViewFrame(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    fun toRect() = Rect(left, top, right, bottom)
}

package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window

/**
 * Clips one axis to the screen: (coordinate, size still on screen). With rootSize 1080, start -50
 * and size 300 give (0, 250); start 900 and size 300 give (900, 180).
 */
internal fun calculateBoundsInScreen(start: Int, viewSize: Int, rootSize: Int): Pair<Int, Int> {
    val size = if (start >= 0) minOf(viewSize, rootSize - start) else minOf(viewSize + start, rootSize)
    return Pair(maxOf(0, start), size)
}

/** The window of the activity this view's context belongs to; throws if there is none. */
internal fun View.getWindow(): Window {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx.window
        ctx = ctx.baseContext
    }
    throw IllegalStateException("No activity window for $this")
}

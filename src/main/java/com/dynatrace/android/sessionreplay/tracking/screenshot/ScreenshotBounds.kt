package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window

//Method will return a pair in which:
//  first -> x/y coordinates
//  second -> view width/height
internal fun calculateBoundsInScreen(start: Int, viewSize: Int, rootSize: Int): Pair<Int, Int> {
    // Clips one axis to the screen. Example with rootSize 1080: start -50 and size 300 give
    // (0, 250), while start 900 and size 300 give (900, 180).
    val viewSizeOrWhatIsAvailableOnScreen =
        if (start >= 0) minOf(viewSize, rootSize - start)
        else minOf((viewSize + start), rootSize)

    val horizontalCoordinate = maxOf(0, start)
    return Pair(horizontalCoordinate, viewSizeOrWhatIsAvailableOnScreen)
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

/*
 * Reports a touch to an optional observer, dated by subtracting the touch duration from now; for
 * example, a 200 ms touch reported now is stamped 200 ms ago.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.GestureObserver
import java.util.Date

class TouchTracker(private val gestureObserver: GestureObserver?) {

    fun trackTouch(systemTimestamp: Long, touchDurationMs: Long, x: Int, y: Int) {
        gestureObserver ?: return

        val touchEventTimestamp = Date(Date().time - touchDurationMs)
        gestureObserver.onTouch(touchEventTimestamp, systemTimestamp, TouchMetadata(touchDurationMs, x, y))
    }
}

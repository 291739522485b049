/*
 * Gets touch and gesture events. onTouch takes both a Date and a raw Long system timestamp, while
 * onGesture takes only a Date.
 */
package com.dynatrace.android.sessionreplay.tracking.observer

import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.model.TouchMetadata
import java.util.Date

/** Told of touches and gestures. */
interface GestureObserver {
    fun onTouch(timeStamp: Date, systemTimestamp: Long, touch: TouchMetadata)

    fun onGesture(timeStamp: Date, gesture: GestureMetadata)
}

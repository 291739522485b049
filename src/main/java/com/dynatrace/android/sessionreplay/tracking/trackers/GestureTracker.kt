/*
 * Forwards a finished gesture to an optional observer, dated by the first checkpoint's time.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.model.CheckpointMetadata
import com.dynatrace.android.sessionreplay.tracking.model.GestureMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.GestureObserver
import java.util.Date

class GestureTracker(private val gestureObserver: GestureObserver?) {

    fun trackGesture(checkpoints: List<CheckpointMetadata>) {
        gestureObserver ?:return
        // An empty checkpoint list is dropped silently, since it has no first time to date the
        // gesture with.
        if (checkpoints.isNotEmpty()){
            gestureObserver.onGesture(Date(checkpoints.first().time), GestureMetadata(checkpoints))
        }
    }
}

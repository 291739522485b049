package com.dynatrace.android.sessionreplay.core.observer

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver

/** Holds the observer that the manager subscribes to the tracking layer while recording. */
internal class TrackingObserverProvider {
    private lateinit var observer: TrackingObserver

    val trackingObserver: TrackingObserver get() = observer

    fun setTrackingObserver(observer: TrackingObserver) {
        this.observer = observer
    }
}

package com.dynatrace.android.sessionreplay.tracking.observer

/** Holds the observer the trackers report to; null while nothing is recorded. */
class ObserverHolder(var observer: TrackingObserver?)

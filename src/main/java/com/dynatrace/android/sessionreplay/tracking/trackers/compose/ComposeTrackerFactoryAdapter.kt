/*
 * Forwards each tracker request to a ComposeTrackerFactoryImpl built around the most recently
 * supplied TrackingObserver, and returns null for every tracker while no observer is set.
 * updateObserver must run before any tracker is available, and removeObserver turns all of them
 * back to null.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

internal class ComposeTrackerFactoryAdapter(
    private val screenshotHandler: ScreenshotHandler
) : ComposeTrackerFactory {
    private var currentTrackerFactory: ComposeTrackerFactory? = null

    override val inputTracker: InputTracker?
        get() = currentTrackerFactory?.inputTracker

    override val scrollTracker: ScrollTracker?
        get() = currentTrackerFactory?.scrollTracker

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = currentTrackerFactory?.compoundButtonTracker

    override val tableReloadTracker: TableReloadTracker?
        get() = currentTrackerFactory?.tableReloadTracker

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = currentTrackerFactory?.navigationDrawerTracker

    fun updateObserver(trackingObserver: TrackingObserver) {
        // Replaces the whole factory, so trackers cached by the previous one are dropped and new
        // ones are built lazily for the new observer.
        currentTrackerFactory = ComposeTrackerFactoryImpl(
            trackingObserver = trackingObserver,
            screenshotHandler = screenshotHandler
        )
    }

    fun removeObserver() {
        currentTrackerFactory = null
    }
}

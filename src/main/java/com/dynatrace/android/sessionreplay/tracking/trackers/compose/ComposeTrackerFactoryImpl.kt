/*
 * Builds each Compose tracker lazily on first access and caches it, so repeated reads of a
 * property return the same instance for the lifetime of this factory. Every tracker shares the one
 * TrackingObserver and ScreenshotHandler passed to the constructor.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.observer.InputObserver
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

internal class ComposeTrackerFactoryImpl(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : ComposeTrackerFactory {
    /**
     * Each cache stays null until its property is first read, after which the getter returns the
     * stored instance.
     */
    private var navigationDrawerTrackerInstance: NavigationDrawerTracker? = null
    private var scrollTrackerInstance: ScrollTracker? = null
    private var compoundButtonTrackerInstance: CompoundButtonTracker? = null
    private var inputTrackerInstance: InputTracker? = null
    private var tableReloadTrackerInstance: TableReloadTracker? = null

    /**
     * The elvis operator picks the cached tracker or a new one, and also stores the result, so
     * only the first read constructs a tracker.
     */
    override val inputTracker: InputTracker
        get() = (inputTrackerInstance ?: InputTrackerImpl(
            inputObserver = trackingObserver as InputObserver,
            screenshotHandler = screenshotHandler
        )).also { inputTrackerInstance = it }

    override val scrollTracker: ScrollTracker
        get() = (scrollTrackerInstance ?: ScrollTrackerImpl(
            scrollObserver = trackingObserver,
            screenshotHandler = screenshotHandler
        )).also { scrollTrackerInstance = it }

    override val compoundButtonTracker: CompoundButtonTracker
        get() = (compoundButtonTrackerInstance ?: CompoundButtonTrackerImpl(
            compoundButtonObserver = trackingObserver,
            screenshotHandler = screenshotHandler
        )).also { compoundButtonTrackerInstance = it }

    override val tableReloadTracker: TableReloadTracker
        get() = (tableReloadTrackerInstance ?: TableReloadTrackerImpl(
            tableReloadObserver = trackingObserver,
            screenshotHandler = screenshotHandler
        )).also { tableReloadTrackerInstance = it }

    override val navigationDrawerTracker: NavigationDrawerTracker
        get() = (navigationDrawerTrackerInstance ?: NavigationDrawerTrackerImpl(
            navigationDrawerObserver = trackingObserver,
            screenshotHandler = screenshotHandler
        )).also { navigationDrawerTrackerInstance = it }
}

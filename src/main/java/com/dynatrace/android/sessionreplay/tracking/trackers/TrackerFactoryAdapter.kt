/*
 * Acts as a swappable TrackerFactory. Each tracker property delegates to an inner
 * TrackerFactoryImpl built for the current TrackingObserver, and returns null while no observer is
 * set. No tracker is available until updateObserver has run, and removeObserver sets every
 * property back to null. A tracker obtained before an update still comes from the earlier factory.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

internal class TrackerFactoryAdapter(
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) : TrackerFactory {

    /**
     * Null until the first updateObserver call and again after removeObserver. Every getter reads
     * it afresh, so all trackers switch together when it is replaced.
     */
    private var currentTrackerFactory: TrackerFactory? = null

    fun updateObserver(trackingObserver: TrackingObserver) {
        // Each update builds a whole new factory around the observer and the shared UI state,
        // screenshot handler and masking validator, replacing the previous factory instead of
        // changing it.
        currentTrackerFactory = TrackerFactoryImpl(
            trackingObserver,
            uiState,
            screenshotHandler,
            maskingValidator
        )
    }

    fun removeObserver() {
        currentTrackerFactory = null
    }

    override val fragmentTracker: FragmentTracker?
        get() = currentTrackerFactory?.fragmentTracker

    override val displayViewTracker: DisplayViewTracker?
        get() = currentTrackerFactory?.displayViewTracker

    override val resolutionTracker: ResolutionTracker?
        get() = currentTrackerFactory?.resolutionTracker

    override val inputTracker: InputTracker?
        get() = currentTrackerFactory?.inputTracker

    override val lifecycleTracker: LifecycleTracker?
        get() = currentTrackerFactory?.lifecycleTracker

    override val navigationTracker: NavigationTracker?
        get() = currentTrackerFactory?.navigationTracker

    override val scrollTracker: ScrollTracker?
        get() = currentTrackerFactory?.scrollTracker

    override val webviewTracker: WebviewTracker?
        get() = currentTrackerFactory?.webviewTracker

    override val tableReloadTracker: TableReloadTracker?
        get() = currentTrackerFactory?.tableReloadTracker

    override val keyboardTracker: KeyboardTracker?
        get() = currentTrackerFactory?.keyboardTracker

    override val compoundButtonTracker: CompoundButtonTracker?
        get() = currentTrackerFactory?.compoundButtonTracker

    override val navigationDrawerTracker: NavigationDrawerTracker?
        get() = currentTrackerFactory?.navigationDrawerTracker

    override val customTracker: CustomEventTracker?
        get() = currentTrackerFactory?.customTracker

    override val genericTracker: GenericEventTracker?
        get() = currentTrackerFactory?.genericTracker
}

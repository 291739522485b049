package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

/** Builds every tracker around one observer. */
internal class TrackerFactoryImpl(
    trackingObserver: TrackingObserver,
    uiState: UIState,
    screenshotHandler: ScreenshotHandler,
    maskingValidator: MaskingValidator
) : TrackerFactory {
    override val lifecycleTracker = LifecycleTracker(trackingObserver, uiState)
    override val resolutionTracker = ResolutionTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val displayViewTracker = DisplayViewTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val navigationTracker = NavigationTracker(trackingObserver, uiState)
    override val keyboardTracker = KeyboardTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val fragmentTracker = FragmentTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val inputTracker = InputTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val scrollTracker = ScrollTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val webviewTracker = WebviewTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val tableReloadTracker = TableReloadTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val compoundButtonTracker = CompoundButtonTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val navigationDrawerTracker = NavigationDrawerTracker(trackingObserver, screenshotHandler, maskingValidator)
    override val customTracker = CustomEventTracker(trackingObserver, uiState, screenshotHandler)
    override val genericTracker = GenericEventTracker(trackingObserver, uiState, screenshotHandler)
}

/*
 * Reports a scroll in a Compose view by taking a screenshot and passing the view metadata and
 * bitmap to the observer from the screenshot callback.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

internal class ScrollTrackerImpl(
    private val scrollObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : ScrollTracker {
    override fun trackScroll(uiComposeView: UIComposeView) {
        // Each call produces its own screenshot and event; repeated scroll calls are not merged
        // here.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            scrollObserver.onScroll(
                timeStamp = Date(),
                view = uiComposeView.metadata,
                semantics = false,
                scroll = ScrollMetadata(0, 0),
                screenshot = bitmap
            )
        }
    }
}

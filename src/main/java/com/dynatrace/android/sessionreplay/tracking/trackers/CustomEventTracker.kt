/*
 * Sends named custom events to the tracking observer, each with a screenshot of one of three
 * things: the whole current view, a given view, or a rectangle of the current view. The whole-view
 * and area paths depend on the UI state's current view and log an error when there is none. The
 * masked flag is passed as false on every path.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Rect
import android.view.View
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.CustomMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import java.util.Date

internal class CustomEventTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
) {
    /**
     * trackView returns Unit, so the elvis branch logs only when there is no current view.
     */
    fun trackCustomFull(name: String) =
        uiState.currentView?.let { trackView(name, it) } ?: logNoActivityFound()

    fun trackCustomPartial(name: String, view: View) = trackView(name, UIView(view))

    fun trackCustomArea(name: String, area: Rect) {
        uiState.currentView?.let { uiView ->
            val view = uiView.metadata ?: return logNoActivityFound()
            screenshotHandler.takeAreaScreenshot(uiView, area) { bitmap ->
                trackingObserver.onCustom(Date(), view, false, CustomMetadata(name), bitmap)
            }
        } ?: logNoActivityFound()
    }

    private fun trackView(name: String, uiView: UIView) {
        // Unlike the area path, missing metadata here returns silently without logging.
        val metadata = uiView.metadata ?: return
        screenshotHandler.takeScreenshot(uiView) { bitmap ->
            trackingObserver.onCustom(Date(), metadata, false, CustomMetadata(name), bitmap)
        }
    }

    private fun logNoActivityFound() {
        DTLogger.error("Error trying to track a custom event -> no activity found")
    }
}

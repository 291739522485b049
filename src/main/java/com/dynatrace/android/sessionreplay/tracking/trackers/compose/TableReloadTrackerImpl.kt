/*
 * Sends the observer a table-reload event for a Compose view, with the screenshot taken of that
 * view attached.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

internal class TableReloadTrackerImpl(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : TableReloadTracker {
    override fun trackTableReload(uiComposeView: UIComposeView) {
        // The event is sent only from the screenshot callback, so its timestamp is taken when the
        // callback runs, not when trackTableReload was called.
        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            tableReloadObserver.onTableReload(
                timeStamp = Date(),
                view = uiComposeView.metadata,
                semantics = false,
                screenshot = bitmap
            )
        }
    }
}

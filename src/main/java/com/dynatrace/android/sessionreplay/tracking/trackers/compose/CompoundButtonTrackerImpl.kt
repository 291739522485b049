/*
 * Turns a Compose toggle change into a compound-button event. The Boolean becomes an ON or OFF
 * action, a screenshot of the view is taken, and the observer receives the event together with
 * that bitmap.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

internal class CompoundButtonTrackerImpl(
    private val compoundButtonObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : CompoundButtonTracker {
    override fun trackCompoundButtonChange(value: Boolean, uiComposeView: UIComposeView) {
        // Metadata and action are read before takeScreenshot is called, so the callback uses these
        // values rather than reading the view again.
        val viewMetadata = uiComposeView.metadata
        val compoundButtonEventMetadata = CompoundButtonMetadata(
            action = getAction(value)
        )

        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            compoundButtonObserver.onCompoundStateChanged(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = false,
                compoundButton = compoundButtonEventMetadata,
                screenshot = bitmap
            )
        }
    }

    /**
     * true maps to ON, and false maps to OFF.
     */
    private fun getAction(value: Boolean): CompoundButtonMetadata.Action {
        return if (value) {
            CompoundButtonMetadata.Action.ON
        } else {
            CompoundButtonMetadata.Action.OFF
        }
    }
}

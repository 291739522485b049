/*
 * Reports that a screen is displayed by posting a screenshot of its container to the screen
 * observer. Nothing happens when no screen observer was given.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.utils.findDecorView
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class DisplayViewTracker(
    private val screenObserver: ScreenObserver?,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackDisplayView(uiContainer: UIContainer) {
        screenObserver ?: return
        // Taken before posting, so the event time is the call time, not the time the posted work
        // runs.
        val date = Date()
        // Compose containers are resolved to their decor view and others use their container view.
        // A null result skips the event entirely.
        val decorView = if (uiContainer is UIComposeView) {
            uiContainer.view?.findDecorView()
        } else {
            uiContainer.containerView
        }
        decorView?.post {
            screenshotHandler.takeScreenshot(uiContainer) { bitmap ->
                screenObserver.onDisplay(date, decorView.getMetadata(), maskingValidator.validate(decorView), bitmap)
            }
        }
    }
}

/*
 * Reports that a fragment became visible by taking a screenshot of its view. It sends the fragment
 * name, the view's metadata and its masking result to the screen observer. A view holder without a
 * view produces no event.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.FragmentMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class FragmentTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackFragmentDisplay(name: String, viewHolder: UIView) {
        val view = viewHolder.view ?: return
        val metadata = view.getMetadata()
        // Metadata is read before the screenshot, while the date and the masking check are
        // evaluated only when the callback runs.
        screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
            screenObserver.onFragmentShown(
                Date(),
                metadata,
                maskingValidator.validate(view),
                FragmentMetadata(name),
                bitmap
            )
        }
    }
}

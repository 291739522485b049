/*
 * Reports a screen orientation or resolution change. A screenshot of the holder is taken, and the
 * callback sends the view's metadata, the masking semantics and a ResolutionMetadata that carries
 * the passed orientation value unchanged.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ResolutionMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class ResolutionTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {
    fun trackResolutionChange(
        viewHolder: UIView,
        orientation: Int
    ) {
        // Without a view nothing is reported. Metadata is captured before the screenshot is
        // requested, while masking validation runs only when the callback fires.
        val view = viewHolder.view ?: return
        val viewMetadata = view.getMetadata()

        screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
            screenObserver.onResolutionChange(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = maskingValidator.validate(view),
                screenResolution = ResolutionMetadata(
                    orientation = orientation
                ),
                screenshot = bitmap
            )
        }
    }
}

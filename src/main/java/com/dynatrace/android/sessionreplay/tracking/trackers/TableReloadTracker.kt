/*
 * Reports a table reload event. When the holder has a view, a screenshot of the holder is taken
 * and the callback sends a timestamp, that view's metadata and its masking semantics to the
 * observer.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class TableReloadTracker(
    private val tableReloadObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    fun trackTableReload(viewHolder: UIView) {
        // Metadata is read before the screenshot is requested, and a holder without a view
        // produces no report.
        val view = viewHolder.view ?: return
        val viewMetadata = view.getMetadata()

        screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
            tableReloadObserver.onTableReload(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = maskingValidator.validate(view),
                screenshot = bitmap
            )
        }
    }
}

/*
 * Reports scroll events to an optional observer. One overload turns absolute positions into deltas
 * and passes them to the other. That overload takes a screenshot of the holder and sends the
 * container view's metadata, the semantics and a ScrollMetadata.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ScrollMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class ScrollTracker(
    private val scrollObserver: TrackingObserver?,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    fun trackScroll(
        viewHolder: UIView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // For example, scrollY 300 with oldScrollY 120 gives a delta of 180, and scrolling back
        // upward gives a negative value.
        val scrollDiffX = scrollX - oldScrollX
        val scrollDiffY = scrollY - oldScrollY

        trackScroll(viewHolder, scrollDiffX, scrollDiffY)
    }

    fun trackScroll(
        viewHolder: UIView,
        scrollX: Int,
        scrollY: Int
    ) {
        // With no observer, nothing is captured and no screenshot is taken. Metadata and semantics
        // come from the container view, not from the holder's view.
        if (scrollObserver == null) return

        val view = viewHolder.containerView ?: return
        val viewMetadata = view.getMetadata()

        screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
            scrollObserver.onScroll(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = maskingValidator.validate(view),
                scroll = ScrollMetadata(
                    x = scrollX,
                    y = scrollY
                ),
                screenshot = bitmap
            )
        }
    }
}

/*
 * Reports a dialog appearing or disappearing to a screen observer, passing the current time, the
 * view's metadata, the masking validator's result for that view and a screenshot. Both methods do
 * nothing when no observer was supplied or the holder has no view.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.helpers.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class DialogTracker(
    private val screenObserver: ScreenObserver?,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    fun trackDialogShown(viewHolder: UIView) {
        if (screenObserver == null) return

        // Inside apply, this is the holder's view, so getMetadata and validate(this) both act on
        // it.
        viewHolder.view?.apply {
            val metadata = getMetadata()
            val screenshot = screenshotHandler.takeScreenshot(viewHolder)
            screenObserver.onDialogShown(Date(), metadata, maskingValidator.validate(this), screenshot)
        }
    }

    fun trackDialogHidden(viewHolder: UIView) {
        if (screenObserver == null) return

        viewHolder.view?.apply {
            val metadata = getMetadata()
            val screenshot = screenshotHandler.takeScreenshot(viewHolder)
            screenObserver.onDialogHidden(Date(), metadata, maskingValidator.validate(this), screenshot)
        }
    }
}

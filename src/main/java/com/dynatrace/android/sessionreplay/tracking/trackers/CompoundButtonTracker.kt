/*
 * Reports a compound button's checked-state change to the tracking observer. The masking check
 * decides both the reported action and whether a screenshot is taken. A masked view is sent at
 * once with no bitmap and an undefined action. An unmasked view is sent from the screenshot
 * callback with its on or off state.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.CompoundButtonMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class CompoundButtonTracker(
    private val observer: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    fun trackCompoundButtonStateChanged(value: Boolean, viewHolder: UIView) {
        val compoundView = viewHolder.view ?: return
        val metadata = compoundView.getMetadata()
        // Computed once here for the log line, the action and the branch; the observer calls below
        // ask the validator again.
        val isMasked = maskingValidator.validate(compoundView)
        DTLogger.tracking("trackCompoundButtonStateChanged with value: $value and the view is: ${if (isMasked) "masked" else "not masked"}")
        val action = getAction(isMasked, value)
        val stateMetadata = CompoundButtonMetadata(action)
        if (isMasked) {
            observer.onCompoundStateChanged(Date(), metadata, maskingValidator.validate(compoundView), stateMetadata, null)
        } else {
            // The event date is created inside the callback, so it is the time the screenshot
            // finished rather than the time the state changed.
            screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
                observer.onCompoundStateChanged(Date(), metadata, maskingValidator.validate(compoundView), stateMetadata, bitmap)
            }
        }
    }

    /**
     * Masking wins over the value, so a masked button's state is never reported: with value =
     * false, a masked view gives UNDEFINED and an unmasked one gives OFF.
     */
    private fun getAction(isMasked: Boolean, value: Boolean): CompoundButtonMetadata.Action {
        if (isMasked) {
            return CompoundButtonMetadata.Action.UNDEFINED
        }
        return if (value) CompoundButtonMetadata.Action.ON else CompoundButtonMetadata.Action.OFF
    }
}

/*
 * Tracks one text-input session at a time and turns start, keystroke and end calls into observer
 * events that share a random modification id and a start time. startInput stores the secured and
 * masked flags, and when the view exists it opens the session. addKeystroke and endInput report
 * only while that id is set, and endInput clears it. Every value passes through processValue, so
 * secured input is replaced by a fixed placeholder and masked input is masked. Screenshots are
 * skipped for masked input, and for secured input at the end.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.extensions.mask
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date
import java.util.UUID

internal class InputTracker(
    private val trackingObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator,
) {
    /**
     * Both flags are set by startInput before its null-view check and are not cleared by
     * resetState, so processValue keeps using them until the next startInput.
     */
    private var isCurrentInputEventSecured = false
    private var isCurrentInputEventMasked = false
    /**
     * Non-null only between a startInput that found a view and the following endInput; the other
     * methods check it to tell whether a session is open.
     */
    private var currentModificationId: String? = null
    private var currentInputStart: Date? = null

    fun startInput(viewHolder: UIView, field: String?, name: String?, value: String, secured: Boolean, masked: Boolean) {
        isCurrentInputEventSecured = secured
        isCurrentInputEventMasked = masked
        // If the view is gone, the flags are still updated but no session opens, so later
        // keystrokes and endInput report nothing.
        val view = viewHolder.view ?: return
        val metadata = view.getMetadata()
        val date = Date()
        val inputStart = InputStartMetadata(
            inputModificationId = UUID.randomUUID().toString(),
            inputName = name ?: DEFAULT_NAME,
            inputIdentifier = field,
            inputValue = processValue(value)
        )
        trackingObserver.onInputStart(date, metadata, maskingValidator.validate(view), inputStart)
        currentModificationId = inputStart.inputModificationId
        currentInputStart = date
    }

    fun addKeystroke(currentView: UIView, keystrokeValue: String) {
        // Secured input produces no keystroke events at all, not even masked ones.
        if (isCurrentInputEventSecured || currentModificationId == null) {
            return
        }
        val value = processValue(keystrokeValue)
        // The modification id is read when the callback runs, so a keystroke after endInput is dropped
        val onScreenshotTaken: (Bitmap?) -> Unit = { bitmap ->
            currentModificationId?.let { modificationId ->
                currentView.metadata?.let { metadata ->
                    val keystrokeMetadata = KeystrokeMetadata(modificationId, value)
                    trackingObserver.onKeystroke(Date(), metadata, maskingValidator.validate(currentView.view!!), keystrokeMetadata, bitmap)
                }
            }
        }
        if (isCurrentInputEventMasked) {
            onScreenshotTaken(null)
        } else {
            screenshotHandler.takeScreenshotDelayed(currentView, delay = 10, onScreenshotTaken)
        }
    }

    fun endInput(currentView: UIView, field: String?, name: String?, value: String) {
        // A call with no open session only clears state and reports nothing.
        val modificationId = currentModificationId ?: return resetState()
        val startTime = currentInputStart ?: return resetState()
        val processed = processValue(value)
        val onScreenshotTaken: (Bitmap?) -> Unit = { bitmap ->
            currentView.metadata?.let { metadata ->
                val endDate = Date()
                val inputEndMetadata =
                    InputEndMetadata(modificationId, name ?: DEFAULT_NAME, field, endDate.time - startTime.time, processed)
                trackingObserver.onInputEnd(endDate, metadata, maskingValidator.validate(currentView.view!!), inputEndMetadata, bitmap)
            }
        }

        if (isCurrentInputEventMasked || isCurrentInputEventSecured) {
            onScreenshotTaken(null)
        } else {
            screenshotHandler.takeScreenshot(currentView, onScreenshotTaken)
        }
        // The callback has already captured modificationId and startTime as locals, so clearing
        // state here does not change the end event it reports.
        resetState()
    }

    private fun processValue(value: String): String {
        val processedValue = when {
            // Secured takes precedence: when both flags are true, the result is "***" and not the
            // masked text.
            isCurrentInputEventSecured -> MASKED
            isCurrentInputEventMasked -> value.mask()
            else -> value
        }
        return processedValue
    }

    private fun resetState() {
        currentModificationId = null
        currentInputStart = null
    }

    companion object {
        const val MASKED = "***"
        const val DEFAULT_NAME = "Unknown"
    }
}

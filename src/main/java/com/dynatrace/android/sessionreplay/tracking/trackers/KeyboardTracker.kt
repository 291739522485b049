/*
 * Turns keyboard show and hide events into keyboard-change records for the screen observer. Each
 * method asks the screenshot handler for a screenshot of the given holder. In the callback it
 * reports a timestamp, the view's metadata, the masking semantics and a KeyboardMetadata whose
 * state flag is true when the keyboard is shown and false when it is hidden.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeyboardMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class KeyboardTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {

    fun trackKeyboardShown(
        viewHolder: UIView,
        touchX: Int,
        touchY: Int,
        width: Int,
        height: Int
    ) {
        // A holder with no view produces no event and no screenshot. The metadata is read here,
        // before the screenshot is requested, so it describes the view at the time of the call.
        val view = viewHolder.view ?: return
        val viewMetadata = view.getMetadata()

        screenshotHandler.takeScreenshot(viewHolder) { bitmap ->
            screenObserver.onKeyboardChange(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = maskingValidator.validate(view),
                keyboard = KeyboardMetadata(
                    state = true,
                    resizeTouchX = touchX,
                    resizeTouchY = touchY,
                    width = width,
                    height = height
                ),
                screenshot = bitmap
            )
        }
    }

    fun trackKeyboardHidden(view: UIView) {
        // The hidden path uses metadata already stored on the holder instead of reading it from
        // the view, and returns without a screenshot when none is stored.
        val viewMetadata = view.metadata ?: return

        screenshotHandler.takeScreenshot(view) { bitmap ->
            screenObserver.onKeyboardChange(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = maskingValidator.validate(view.view!!),
                keyboard = KeyboardMetadata(state = false),
                screenshot = bitmap
            )
        }
    }
}

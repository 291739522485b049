/*
 * Reports the life cycle of a Compose text input to an InputObserver. startInput opens a session
 * with a fresh random id and start time, addKeystroke reports each text change with a screenshot,
 * and endInput reports the final text along with how long the input lasted. The id and start time
 * are fields shared by all three calls, so the calls expect startInput to run first, and each
 * later call belongs to the most recent start.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.model.toViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.InputObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date
import java.util.UUID

internal class InputTrackerImpl(
    private val inputObserver: InputObserver,
    private val screenshotHandler: ScreenshotHandler
) : InputTracker {
    /**
     * Wall-clock milliseconds at the last successful startInput; endInput subtracts it to get the
     * input duration.
     */
    private var focusStartTimestamp = 0L
    /**
     * Identifier of the current input session. It is reused as the view id in every event, so the
     * start, keystroke and end events can be matched.
     */
    private var id = ""

    override fun startInput(text: String, coordinates: LayoutCoordinates?) {
        // Without layout coordinates no view metadata can be built, so the start is skipped and
        // the previous id and timestamp stay in place.
        if (coordinates == null) return

        focusStartTimestamp = System.currentTimeMillis()
        id = UUID.randomUUID().toString()

        val uiComposeView = UIComposeView(
            metadata = coordinates.toViewMetadata(id = id)
        )

        inputObserver.onInputStart(
            timeStamp = Date(),
            view = uiComposeView.metadata,
            semantics = false,
            inputStart = InputStartMetadata(
                uiComposeView.metadata.viewId,
                inputName = name,
                inputIdentifier = "",
                inputValue = text
            )
        )
    }

    override fun addKeystroke(text: String, coordinates: LayoutCoordinates, view: View, window: Window) {
        val uiComposeView = UIComposeView(
            metadata = coordinates.toViewMetadata(id = id),
            view = view,
            window = window
        )
        val viewMetadata = uiComposeView.metadata
        // Capture the current input id before the screenshot completes
        val keystrokeMetadata = KeystrokeMetadata(
            inputModificationId = id,
            inputValue = text
        )

        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            inputObserver.onKeystroke(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = false,
                keystroke = keystrokeMetadata,
                screenshot = bitmap
            )
        }
    }

    override fun endInput(text: String, coordinates: LayoutCoordinates?, view: View, window: Window) {
        // Duration example: a start at 10,000 ms and an end at 12,500 ms gives 2,500 ms.
        val inputEndMetadata = InputEndMetadata(
            inputModificationId = id,
            name,
            "",
            System.currentTimeMillis() - focusStartTimestamp,
            text
        )

        // A missing or detached layout cannot be measured or captured. The end event is still
        // sent, with fixed metadata built from the session id and no screenshot.
        if (coordinates == null || !coordinates.isAttached) {
            inputObserver.onInputEnd(
                Date(),
                ViewMetadata(id, 0, 0, 0, 0),
                semantics = false,
                inputEnd = inputEndMetadata,
                screenshot = null
            )
            return
        }

        val uiComposeView = UIComposeView(
            metadata = coordinates.toViewMetadata(id = id),
            view = view,
            window = window
        )
        val viewMetadata = uiComposeView.metadata

        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            inputObserver.onInputEnd(
                timeStamp = Date(),
                view = viewMetadata,
                semantics = false,
                inputEnd = inputEndMetadata,
                screenshot = bitmap
            )
        }
    }

    private companion object {
        private const val name = "ComposeInputText"
    }
}

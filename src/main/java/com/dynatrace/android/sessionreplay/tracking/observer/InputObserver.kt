/*
 * Receives the start, keystrokes and end of a text input. Each call carries the time, the view's
 * metadata and a semantics flag. Only keystroke and end also carry a screenshot, which may be
 * null.
 */
package com.dynatrace.android.sessionreplay.tracking.observer

import android.graphics.Bitmap
import com.dynatrace.android.sessionreplay.tracking.model.InputEndMetadata
import com.dynatrace.android.sessionreplay.tracking.model.InputStartMetadata
import com.dynatrace.android.sessionreplay.tracking.model.KeystrokeMetadata
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import java.util.Date

/** Receives the start, keystrokes and end of a text input. */
interface InputObserver {
    fun onInputStart(timeStamp: Date, view: ViewMetadata, semantics: Boolean, inputStart: InputStartMetadata)

    fun onKeystroke(timeStamp: Date, view: ViewMetadata, semantics: Boolean, keystroke: KeystrokeMetadata, screenshot: Bitmap?)

    fun onInputEnd(timeStamp: Date, view: ViewMetadata, semantics: Boolean, inputEnd: InputEndMetadata, screenshot: Bitmap?)
}

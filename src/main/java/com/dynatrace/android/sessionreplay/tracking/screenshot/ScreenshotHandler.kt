package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView

/** Takes the (masked) screenshot that goes with a recorded event and hands it to the callback. */
internal interface ScreenshotHandler {
    fun takeScreenshot(uiContainer: UIContainer, onScreenshot: (Bitmap?) -> Unit)

    fun takeScreenshotDelayed(uiView: UIView, delay: Long, onScreenshot: (Bitmap?) -> Unit)

    fun takeAreaScreenshot(uiView: UIView, area: Rect, onScreenshot: (Bitmap?) -> Unit)
}

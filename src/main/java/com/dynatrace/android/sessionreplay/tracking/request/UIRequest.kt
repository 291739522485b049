package com.dynatrace.android.sessionreplay.tracking.request

import android.view.View

/** Asks for the current view's metadata and/or a full screenshot, of the given view or else the current one. */
data class UIRequest(
    val withView: View?,
    val withViewMetadata: Boolean,
    val withFullScreenshot: Boolean,
)

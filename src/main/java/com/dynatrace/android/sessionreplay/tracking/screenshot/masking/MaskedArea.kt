package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Rect

/** An area of a composable that must not show in screenshots, in window coordinates. */
data class MaskedArea(val rect: Rect)

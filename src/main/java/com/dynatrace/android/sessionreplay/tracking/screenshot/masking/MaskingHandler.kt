package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas

/** Hides the parts of a drawn screenshot that [source] marks as masked. */
internal interface MaskingHandler<T> {
    fun mask(source: T, canvas: Canvas, bitmap: Bitmap)
}

package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/** Fills each given masked area with opaque black, drawn over the screenshot's content. */
internal class ComposeMaskingHandler : MaskingHandler<List<MaskedArea>> {
    override fun mask(source: List<MaskedArea>, canvas: Canvas, bitmap: Bitmap) {
        if (source.isEmpty()) return
        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.BLACK
        }
        source.forEach { canvas.drawRect(it.rect, paint) }
    }
}

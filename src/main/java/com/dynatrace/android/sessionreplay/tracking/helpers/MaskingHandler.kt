/*
 * Blacks out masked views in an already drawn hierarchy. It walks the tree from a given view and
 * asks the masking validator which views are masked. It then gathers the visible frames of each
 * masked view from OcclusionHandler and fills each frame with an opaque black rectangle on the
 * canvas. The ScreenshotMaskingHandler override ignores its bitmap argument and masks only through
 * the canvas.
 */
package com.dynatrace.android.sessionreplay.tracking.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import com.dynatrace.android.sessionreplay.tracking.model.ViewFrame
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskingHandler as ScreenshotMaskingHandler
import com.dynatrace.android.sessionreplay.tracking.validator.Validation

internal class MaskingHandler(
    maskingValidator: Validation<in View>,
    private val occlusionHandler: OcclusionHandler
) : ScreenshotMaskingHandler<View> {

    /**
     * Unchecked cast so that validate can be called with a plain View.
     */
    private val maskingValidator: Validation<View> = maskingValidator as Validation<View>

    fun mask(view: View, canvas: Canvas) {
        val maskedAreas = getMaskedAreas(view)
        if (maskedAreas.isNotEmpty()) {
            mask(canvas, maskedAreas)
        }
    }

    override fun mask(source: View, canvas: Canvas, bitmap: Bitmap) = mask(source, canvas)

    private fun isMasked(view: View): Boolean {
        return maskingValidator.validate(view)
    }

    private fun getMaskedAreas(view: View): List<ViewFrame> {
        val maskedAreas = mutableListOf<ViewFrame>()
        if (isMasked(view)) {
            // A masked view that is not VISIBLE adds nothing, and its children are not visited,
            // because the else branch runs only for unmasked views.
            if (view.visibility == View.VISIBLE) {
                maskedAreas.addAll(occlusionHandler.getVisibleFrames(view).viewFrames)
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                maskedAreas.addAll(getMaskedAreas(childView))
            }
        }
        return maskedAreas
    }

    private fun mask(bitmap: Canvas, maskedAreas: List<ViewFrame>) {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.BLACK

        for (maskedArea in maskedAreas) {
            bitmap.drawRect(maskedArea.toRect(), paint)
        }
    }
}

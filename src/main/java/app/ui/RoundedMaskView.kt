/*
 * Paints a solid fill over the whole view and erases a rounded square from its centre, leaving a
 * see-through window. onSizeChanged fits that square to the shorter side minus the inset and
 * stores it in bounds. onDraw paints the fill and then clears those bounds. Radius, fill color and
 * inset are read once from XML attributes.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

class RoundedMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var cornerRadius = 0f
    private var fillColor = 0
    /**
     * This is recomputed on every size change, so an outside assignment lasts only until the next
     * resize. It stays empty until the first layout.
     */
    var bounds = RectF()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var inset = 0f

    init {
        // Software layer so the CLEAR xfermode punches through the filled background
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Without XML attributes all three values stay zero, so the fill color is 0 and the
        // cut-out is neither rounded nor inset.
        attrs?.let {
            this.context.obtainStyledAttributes(
                it, StyleableIds.roundedMaskView, 0, 0
            ).apply {
                cornerRadius = getDimension(StyleableIds.roundedMaskViewCornerRadius, 0f)
                fillColor = getColor(StyleableIds.roundedMaskViewFillColor, ContextCompat.getColor(context, ColorIds.blackOpacity30ToBlackOpacity30))
                inset = getDimension(StyleableIds.roundedMaskViewInset, 0f)
                recycle()
            }
        }

        fillPaint.style = Paint.Style.FILL
        fillPaint.color = fillColor

        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)

        // This must come after the fill, because CLEAR erases the pixels already drawn in this
        // layer.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, clearPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Centered square cut-out, shrunk by the inset on every side
        bounds = if (w > h) {
            // For example, w=300, h=200 and inset=10 give (60, 10, 240, 190), a 180-pixel square
            // centred horizontally.
            RectF(
                inset + (w - h) / 2f,
                inset,
                w - inset - (w - h) / 2f,
                h - inset
            )
        } else {
            RectF(
                inset,
                inset + (h - w) / 2f,
                w - inset,
                h - inset - (h - w) / 2f,
            )
        }
    }
}

/*
 * Dims the whole view with a fill colour and cuts a square window with rounded corners out of it,
 * then outlines the window with a stroke. Attributes are read once in init into three paints.
 * onSizeChanged recomputes the window rectangle on every size change, and onDraw paints the fill,
 * the clear and the stroke over it in that order.
 */
package de.garmerex.phototan.infrastructure.util.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.garmerex.photoTAN.R

class DimmedFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var frameRect = RectF()
    private var cornerRadius = 0f
    private var strokeWidth = 0f
    private var fillColor = 0
    private var strokeColor = 0
    private var inset = 0f

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // view's pixels to transparency.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // Without attributes every value stays zero: transparent fill and stroke, no rounding, no
        // inset, and a stroke width of 0, which Paint draws as a hairline.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DimmedFrameView, 0, 0)

            cornerRadius = typedArray.getDimension(R.styleable.DimmedFrameView_cornerRadius, 0f)
            strokeWidth = typedArray.getDimension(R.styleable.DimmedFrameView_strokeWidth, 0f)
            fillColor = typedArray.getColor(
                R.styleable.DimmedFrameView_fillColor,
                ContextCompat.getColor(context, 2131034182)
            )
            strokeColor = typedArray.getColor(
                R.styleable.DimmedFrameView_strokeColor,
                ContextCompat.getColor(context, android.R.color.white)
            )
            inset = typedArray.getDimension(R.styleable.DimmedFrameView_inset, 0f)

            typedArray.recycle()
        }

        fillPaint.style = Paint.Style.FILL
        fillPaint.color = fillColor

        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Centre a square frame in the view, inset on every side
        val left: Float
        val top: Float
        // Example: w=1080, h=1920, inset=40 gives left=40 and top=(1920-1080)/2+40=460, so the
        // window is 1000x1000.
        if (w > h) {
            top = inset
            left = (w - h).toFloat() / 2 + top
        } else {
            left = inset
            top = (h - w).toFloat() / 2 + left
        }

        frameRect = RectF(left, top, w - left, h - top)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fillPaint)
        // Clearing must come before stroking. The stroke is centred on the rectangle edge, so its
        // outer half lies on the dim fill and its inner half inside the cleared window.
        canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, clearPaint)
        canvas.drawRoundRect(frameRect, cornerRadius, cornerRadius, strokePaint)
    }
}

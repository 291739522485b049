/*
 * Text span that sets a typeface and style on paint during drawing and measuring, on top of the
 * text appearance given by newStyle. Both overrides and applyTypeface pass a code to applyStyle.
 * applyStyle picks a branch by the code's remainder modulo a value computed at runtime from
 * SecureRandomSource.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TextAppearanceSpan

class CustomTypefaceSpan(
    context: Context,
    val font: Typeface,
    val newStyle: Int,
) : TextAppearanceSpan(context, newStyle) {
    override fun updateDrawState(textPaint: TextPaint) {
        applyStyle(581144, textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyStyle(398501, textPaint)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = applyStyle(i, *os)

    private fun applyStyle(i: Int, vararg os: Any?): Any? {
        // Each branch casts os[0] to TextPaint, so any other first argument throws
        // ClassCastException. A remainder that matches no branch does nothing.
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            3 -> {
                val paint = os[0] as TextPaint
                paint.typeface = Typeface.create(font, newStyle)
                paint.letterSpacing = 0.0f
            }
            4 -> {
                val paint = os[0] as TextPaint
                super.updateDrawState(paint)
                applyTypeface(paint)
            }
            5 -> {
                val paint = os[0] as TextPaint
                super.updateMeasureState(paint)
                applyTypeface(paint)
            }
            else -> return null
        }
        return null
    }

    private fun applyTypeface(paint: TextPaint) {
        applyStyle(332083, paint)
    }
}

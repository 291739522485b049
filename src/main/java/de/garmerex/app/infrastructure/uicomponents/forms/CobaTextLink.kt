/*
 * Wraps one underlined text view in a clickable, focusable frame, so the frame receives the taps,
 * and exposes the inner text through the text property and setText.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Underlined text link of the design system.
 */
class CobaTextLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = AppCompatTextView(context).apply {
        setTextAppearance(R.style.TextAppearance_CoBa_Button)
        // ORs the underline bit into the existing paint flags, so flags already set on the paint
        // are kept.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    var text: CharSequence?
        get() = textView.text
        /**
         * Renames the JVM setter so it does not clash with setText(CharSequence?) below, which
         * would otherwise have the same signature.
         */
        @JvmName("setTextValue")
        set(value) {
            textView.text = value
        }

    init {
        addView(textView)
        isClickable = true
        isFocusable = true
    }

    fun setText(text: CharSequence?) {
        this.text = text
    }
}

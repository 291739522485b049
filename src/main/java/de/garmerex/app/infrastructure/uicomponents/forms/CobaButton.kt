/*
 * A FrameLayout button that stacks a centred title text view over a centred indeterminate spinner
 * and switches between them through loadingState. The init block sets the background from
 * isOutlined, adds padding and both children, and then applies the constructor's title and loading
 * flag through the properties, so their setters update the children. While loading, the title is
 * hidden but keeps its space, and performClick reports no click.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Text button of the design system, filled or outlined. While loading, a spinner stands in place
 * of the title and clicks are ignored.
 */
class CobaButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    loading: Boolean = false,
    isOutlined: Boolean = false,
    title: String? = null
) : FrameLayout(context, attrs) {

    constructor(context: Context, isOutlined: Boolean, text: String) :
        this(context, null, false, isOutlined, text)

    private val titleView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        setTextAppearance(R.style.TextAppearance_CoBa_Button)
    }
    private val progressView = ProgressBar(context).apply { isIndeterminate = true; isVisible = false }

    var text: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var loadingState: Boolean = false
        /**
         * The JVM setter is renamed because the explicit setLoadingState(Boolean) below would
         * otherwise have the same signature.
         */
        @JvmName("setLoadingStateValue")
        set(value) {
            field = value
            // isInvisible rather than isVisible keeps the title measured, so the button does not
            // shrink while the spinner shows.
            titleView.isInvisible = value
            progressView.isVisible = value
        }

    init {
        setBackgroundResource(
            if (isOutlined) R.drawable.coba_bkg_button_outlined else R.drawable.coba_bkg_button_primary
        )
        val padding = resources.getDimensionPixelSize(R.dimen.dimension03)
        setPadding(padding, padding, padding, padding)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        isFocusable = true
        text = title
        // This must run after both children are added, because the setter changes their
        // visibility.
        loadingState = loading
    }

    fun setLoadingState(loading: Boolean) {
        loadingState = loading
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The title is passed the state too, so its text appearance can follow the enabled state.
        titleView.isEnabled = enabled
    }

    /**
     * Returning false while loading skips the click listener.
     */
    override fun performClick(): Boolean = if (loadingState) false else super.performClick()
}

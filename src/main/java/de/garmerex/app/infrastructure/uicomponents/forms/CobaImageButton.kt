/*
 * A FrameLayout icon button that holds an image view and an indeterminate spinner, switched by
 * loadingState. Setting type swaps the background drawable. Setting iconSize reads a dimension and
 * gives both children that square, centred size. The init block adds the children before assigning
 * type and iconSize, because the iconSize setter replaces their layout params. Assigning the
 * defaults again is what runs the setters, since property initializers bypass them.
 */
package de.garmerex.app.infrastructure.uicomponents.forms

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Icon button of the design system: a primary (filled) or secondary (plain) round button with a
 * small or big icon. While loading, a spinner stands in place of the icon and clicks are ignored.
 */
class CobaImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type(@DrawableRes val background: Int) {
        Primary(R.drawable.coba_bkg_image_button_primary),
        Secondary(R.drawable.coba_bkg_image_button_secondary)
    }

    enum class IconSize(@DimenRes val size: Int) {
        Small(R.dimen.coba_image_button_icon_small),
        Big(R.dimen.coba_image_button_icon_big)
    }

    private val iconView = AppCompatImageView(context)
    private val progressView = ProgressBar(context).apply { isIndeterminate = true; isVisible = false }

    var type: Type = Type.Secondary
        set(value) {
            field = value
            setBackgroundResource(value.background)
        }

    var iconSize: IconSize = IconSize.Big
        set(value) {
            field = value
            // Icon and spinner get the same square, so the spinner takes exactly the icon's place;
            // a 24 px dimension, for example, gives both 24 by 24.
            val px = resources.getDimensionPixelSize(value.size)
            iconView.layoutParams = LayoutParams(px, px, Gravity.CENTER)
            progressView.layoutParams = LayoutParams(px, px, Gravity.CENTER)
        }

    var icon: Drawable?
        get() = iconView.drawable
        /**
         * Renamed on the JVM because the explicit setIcon(Drawable?) below has the same signature.
         */
        @JvmName("setIconDrawable")
        set(value) = iconView.setImageDrawable(value)

    var loadingState: Boolean = false
        /**
         * Renamed for the same reason, to avoid a clash with setLoadingState(Boolean) below.
         */
        @JvmName("setLoadingStateValue")
        set(value) {
            field = value
            // The icon leaves the layout while loading, and the spinner's equal size keeps the
            // button from changing size.
            iconView.isVisible = !value
            progressView.isVisible = value
        }

    init {
        addView(iconView)
        addView(progressView)
        isClickable = true
        isFocusable = true
        // Reassigning the default runs the setter, which sets the secondary background.
        type = Type.Secondary
        iconSize = IconSize.Big
    }

    fun setIcon(drawable: Drawable?) {
        icon = drawable
    }

    fun setLoadingState(loading: Boolean) {
        loadingState = loading
    }

    /**
     * Returning false while loading skips the click listener.
     */
    override fun performClick(): Boolean = if (loadingState) false else super.performClick()
}

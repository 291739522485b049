/*
 * Wraps a Lottie animation view so that every layer of the animation can be recoloured, and so
 * that a looping loading indicator can be built. Tinting registers a colour-filter callback on a
 * wildcard key path, so the filter applies to all content. The factory loads a raw resource, sets
 * scaling and endless repeat, then starts playback before returning the view.
 */
package de.garmerex.app.infrastructure.uicomponents.media

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

class CobaAnimationView : LottieAnimationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set animation tint color
     *
     * @param color The tint color
     */
    fun setAnimationTintColor(@ColorInt color: Int?) {
        // The filter is built once, outside the callback. A null colour gives a null filter, which
        // is passed to Lottie unchanged.
        val porterDuffColorFilter = color?.let { PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP) }
        // The "**" key path matches content at any depth.
        addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
        ) {
            porterDuffColorFilter
        }
    }

    companion object {

        /**
         * Create a template loading view that can be used inside the app
         *
         * @param context The [Context]
         * @param loadingAnimationResource The loading animation resource
         *
         */
        fun createLoadingView(context: Context, @RawRes loadingAnimationResource: Int): CobaAnimationView {
            val loadingProgress = CobaAnimationView(context)
            loadingProgress.setAnimation(loadingAnimationResource)
            // The indicator takes its drawable state from its parent.
            loadingProgress.isDuplicateParentStateEnabled = true
            loadingProgress.scaleType = ImageView.ScaleType.CENTER_INSIDE
            loadingProgress.repeatCount = LottieDrawable.INFINITE
            loadingProgress.playAnimation()
            return loadingProgress
        }
    }
}

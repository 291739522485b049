/*
 * Builds a single alpha animator on the target view for the chosen style. Subclasses can override
 * createAlpaAnimation to change how the animator is made.
 */
package com.jalrezo.corecomponents.ui.animation

import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades the target view in (alpha 0 to 1) or out (alpha 1 to 0).
 */
open class Fade(val targetView: View, val style: Style) : SimpleTransition() {

    enum class Style { IN, OUT }

    override fun doCreateAnimator(): SimpleAnimation = when (style) {
        // The start value is fixed, so a view caught mid-fade jumps to fully transparent or fully
        // opaque before animating.
        Style.IN -> createAlpaAnimation(targetView, 0f, 1f)
        Style.OUT -> createAlpaAnimation(targetView, 1f, 0f)
    }

    open fun createAlpaAnimation(targetView: View, startAlpha: Float, endAlpha: Float): SimpleAnimation =
        SimpleObjectAnimation(ObjectAnimator.ofFloat(targetView, View.ALPHA, startAlpha, endAlpha))
}

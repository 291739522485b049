/*
 * Animates a view's layout height from its current height to a new pixel height, writing
 * layoutParams.height on each frame and requesting a new layout.
 */
package com.jalrezo.corecomponents.ui.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View

open class ShrinkBounds(val targetView: View, val newHeight: Int): SimpleTransition(){
    /**
     * With height 300 and ratio 0.5 the target is 150. The height is read at construction, so a
     * view not yet laid out gives a target of 0.
     */
    constructor(targetView: View, ratio: Float): this(targetView, (targetView.height*ratio).toInt())
    override fun doCreateAnimator(): SimpleAnimation {
        return createChangeBoundsAnimation(targetView, targetView.height, newHeight)

    }

    open fun createChangeBoundsAnimation(targetView: View, initialHeight: Int, newHeight: Int): SimpleAnimation {
        val set = AnimatorSet()
        val heightAnimator = ValueAnimator.ofInt(initialHeight, newHeight)
            heightAnimator.addUpdateListener { animation ->
                val layoutParams = targetView.layoutParams
                // ValueAnimator.ofInt produces Int values, so this cast holds.
                val height = animation.animatedValue as Int
                layoutParams.height = height
                targetView.requestLayout()

            }
        set.play(heightAnimator)
        return SimpleObjectAnimation(heightAnimator)
    }
}

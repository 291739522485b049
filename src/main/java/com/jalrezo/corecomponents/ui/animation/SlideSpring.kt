/*
 * Slides a view by springing its X and Y translation from the start point to the end point that
 * Slide passes in, returning both springs as one set that transitions can tune.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class SlideSpring(
    targetView: View,
    direction: Direction,
    edge: Edge,
    offset: Float = 1F
) : Slide(targetView, direction, edge, offset) {
    /**
     * Looks the view up by id under rootView; if none is found, the !! throws a
     * NullPointerException.
     */
    constructor(
        viewId: Int,
        rootView: View,
        direction: Direction,
        edge: Edge,
        offset: Float = 1F
    ) : this(
        rootView.findViewById<View>(viewId)!!,
        direction,
        edge,
        offset
    )

    override fun createSlideAnimation(
        targetView: View,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): SimpleAnimation {
        val animationSet = SimpleSpringAnimationSet()
        val xAnimation = SpringAnimation(
            targetView,
            DynamicAnimation.TRANSLATION_X,
            endX
        ).apply {
            // Setting the start value makes the spring begin at startX instead of at the view's
            // current translation.
            setStartValue(startX)
        }
        animationSet.add(xAnimation)

        val yAnimation = SpringAnimation(
            targetView,
            DynamicAnimation.TRANSLATION_Y,
            endY
        ).apply {
            setStartValue(startY)
        }
        animationSet.add(yAnimation)

        return animationSet
    }
}

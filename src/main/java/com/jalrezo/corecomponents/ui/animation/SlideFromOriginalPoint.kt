/*
 * Springs a view's X and Y translation between fixed start and end points, with Edge.BOTTOM passed
 * to Slide.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class SlideFromOriginalPoint(
    targetView: View,
    direction: Direction,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
    offset: Float = 1F
) :
    Slide(targetView, direction, Edge.BOTTOM, offset) {

    // Uses the points given at construction instead of the computed slide bounds.
    override fun createSlideAnimation(
        targetView: View,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): SimpleAnimation {
        // Both springs go into one set, so a transition's stiffness and damping settings reach X
        // and Y alike.
        val animationSet = SimpleSpringAnimationSet()
        val xAnimation = SpringAnimation(
            targetView,
            DynamicAnimation.TRANSLATION_X,
            this.endX
        ).apply {
            // The qualified receiver is needed because the parameter startX would otherwise shadow
            // the property, and that parameter is ignored here.
            setStartValue(this@SlideFromOriginalPoint.startX)
        }
        animationSet.add(xAnimation)

        val yAnimation = SpringAnimation(
            targetView,
            DynamicAnimation.TRANSLATION_Y,
            this.endY
        ).apply {
            setStartValue(this@SlideFromOriginalPoint.startY)
        }
        animationSet.add(yAnimation)

        return animationSet
    }
}

/*
 * Springs a view's scaleX and scaleY from their current values to fixed targets, using one spring
 * per axis in a SimpleSpringAnimationSet. The first constructor value is the X target and the
 * second is the Y target. The current scales are read only when doCreateAnimator runs.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

open class ScaleSpring(val targetView: View,
                       val scaleXY: Float,
                       val scaleY: Float): SimpleTransition(){
    var currentLocation = IntArray(2)
    var endPosition = IntArray(2)
    override fun doCreateAnimator(): SimpleAnimation {
        targetView.getLocationOnScreen(currentLocation)

        // The arguments alternate start and end values to match the parameters: at scale 1 with
        // targets 1.5 and 0.5, the view widens and flattens.
        return createScaleAnimation(targetView, targetView.scaleX, scaleXY, targetView.scaleY, scaleY)
    }

    open fun createScaleAnimation(targetView: View, startXScale: Float,
                                  endXScale: Float, startYScale: Float,
                                  endYScale: Float): SimpleAnimation {
        val simpleSpringAnimationSet = SimpleSpringAnimationSet()
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.SCALE_X, endXScale).setStartValue(startXScale))
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.SCALE_Y, endYScale).setStartValue(startYScale))

        return simpleSpringAnimationSet
    }
}

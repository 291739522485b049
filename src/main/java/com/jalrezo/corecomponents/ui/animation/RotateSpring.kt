/*
 * Springs a view's rotation from its current angle to a fixed absolute angle in degrees; the start
 * angle is read when doCreateAnimator runs, not at construction.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

open class RotateSpring(val targetView: View,
                        val rotationEndValue: Float): SimpleTransition(){
    override fun doCreateAnimator(): SimpleAnimation {
        val startAngle = targetView.rotation


        val endAngle = rotationEndValue

        return createRotationAnimation(targetView, startAngle, endAngle)
    }

    /**
     * This is the overridable hook. The single spring is still wrapped in a set, so callers get
     * the same animation type as the other spring transitions.
     */
    open fun createRotationAnimation(targetView: View, startAngle: Float, endAngle: Float): SimpleAnimation {
        val simpleSpringAnimationSet = SimpleSpringAnimationSet()
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.ROTATION, endAngle).setStartValue(startAngle))
        return simpleSpringAnimationSet
    }
}

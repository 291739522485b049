/*
 * Replaces the tween of ChangeBounds with one spring per translation axis, grouped in a
 * SimpleSpringAnimationSet.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class ChangeBoundsSpring(viewId: Int,
                         startScene: View,
                         endScene: View): ChangeBounds(viewId, startScene, endScene){
    override fun createChangeBoundsAnimation(targetView: View, startX: Float, startY: Float, endX: Float, endY: Float): SimpleAnimation {


        val simpleSpringAnimationSet = SimpleSpringAnimationSet()
        // The explicit start value makes each spring begin from the offset that ChangeBounds
        // passes in.
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.TRANSLATION_X, endX).setStartValue(startX))
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.TRANSLATION_Y, endY).setStartValue(startY))

        return simpleSpringAnimationSet
    }
}

/*
 * Springs a view by a fixed pixel offset from its current translation, on both axes at once.
 * doCreateAnimator reads the translation when it runs, so the move is relative to wherever an
 * earlier animation left the view. It passes the start and end values to
 * createChangeBoundsAnimation, which subclasses may override.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

open class MoveSpring(val targetView: View,
                      val dx: Int,
                      val dy: Int): SimpleTransition(){
    var currentLocation = IntArray(2)
    var endPosition = IntArray(2)
    override fun doCreateAnimator(): SimpleAnimation {
        targetView.getLocationOnScreen(currentLocation)

        val startXTranslation = targetView.translationX
        val startYTranslation = targetView.translationY



        // With translationX 20 and dx 50, the X spring runs from 20 to 70; a dx of 0 keeps that
        // axis where it is.
        return createChangeBoundsAnimation(targetView, startXTranslation.toFloat(), startYTranslation.toFloat(), (startXTranslation+dx.toFloat()), (startYTranslation+dy.toFloat()))
    }

    open fun createChangeBoundsAnimation(targetView: View, startX: Float,
                                         startY: Float, endX: Float,
                                         endY: Float): SimpleAnimation {

        val simpleSpringAnimationSet = SimpleSpringAnimationSet()
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.TRANSLATION_X, endX).setStartValue(startX))
        simpleSpringAnimationSet.add(SpringAnimation(targetView, DynamicAnimation.TRANSLATION_Y, endY).setStartValue(startY))

        return simpleSpringAnimationSet
    }
}

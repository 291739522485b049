/*
 * Animates the view with a given id from where it sits in one view hierarchy to where it sits in
 * another, moving it by translation only. doCreateAnimator reads both screen positions and shifts
 * the end view by their difference. It then passes that offset and the view's earlier translation
 * to createChangeBoundsAnimation, which subclasses override to choose the animation engine.
 */
package com.jalrezo.corecomponents.ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

open class ChangeBounds(val viewId: Int,
                   val startScene: View,
                   val endScene: View): SimpleTransition(){
    var startPosition = IntArray(2)
    var endPosition = IntArray(2)

    // Hides the start view, moves the end view onto its screen position and animates it back to its own place.
    override fun doCreateAnimator(): SimpleAnimation {
        // The !! throws if either hierarchy lacks the id.
        val targetView = endScene.findViewById<View>(viewId)!!
        val startView = startScene.findViewById<View>(viewId)!!

        startView.getLocationOnScreen(startPosition)
        startView.alpha = 0f
        targetView.getLocationOnScreen(endPosition)

        // This is the offset that places the end view over the start view: a start at (100, 400)
        // and an end at (40, 250) give dx 60 and dy 150.
        val dx = startPosition[0] - endPosition[0]
        val dy = startPosition[1] - endPosition[1]

        // Saved before the offset is applied, so the animation returns the view to the translation
        // it had at call time rather than to zero.
        val initialXTranslation = targetView.translationX
        val initialYTranslation = targetView.translationY

        targetView.translationX = dx.toFloat()
        targetView.translationY = dy.toFloat()

        return createChangeBoundsAnimation(targetView, dx.toFloat(), dy.toFloat(), initialXTranslation, initialYTranslation)
    }

    open fun createChangeBoundsAnimation(targetView: View, startX: Float,
                                         startY: Float, endX: Float,
                                         endY: Float): SimpleAnimation {
        val set = AnimatorSet()
        val xAnimator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, startX, endX)
        val yAnimator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, startY, endY)
        set.play(xAnimator).with(yAnimator)
        return SimpleObjectAnimation(set)
    }

}

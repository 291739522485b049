package com.jalrezo.corecomponents.ui.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

enum class Direction { IN, OUT }

enum class Edge { LEFT, TOP, RIGHT, BOTTOM }

/**
 * Slides the target view in from, or out to, one edge. The distance is the view's own width or
 * height times offset; the view's current translation is where it slides in to or out from.
 */
open class Slide(
    val targetView: View,
    val direction: Direction,
    val edge: Edge,
    val offset: Float = 1F
) : SimpleTransition() {

    override fun doCreateAnimator(): SimpleAnimation {
        val restX = targetView.translationX
        val restY = targetView.translationY
        val outX = restX + when (edge) {
            Edge.LEFT -> -targetView.width * offset
            Edge.RIGHT -> targetView.width * offset
            else -> 0f
        }
        val outY = restY + when (edge) {
            Edge.TOP -> -targetView.height * offset
            Edge.BOTTOM -> targetView.height * offset
            else -> 0f
        }
        return when (direction) {
            Direction.IN -> createSlideAnimation(targetView, outX, outY, restX, restY)
            Direction.OUT -> createSlideAnimation(targetView, restX, restY, outX, outY)
        }
    }

    open fun createSlideAnimation(
        targetView: View,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ): SimpleAnimation {
        val set = AnimatorSet()
        set.play(ObjectAnimator.ofFloat(targetView, View.TRANSLATION_X, startX, endX))
            .with(ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, startY, endY))
        return SimpleObjectAnimation(set)
    }
}

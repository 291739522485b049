/*
 * Base for transitions that build an animation and then apply shared timing and spring settings to
 * it. Callers fill values through the chainable setters, then call createAnimator, which asks the
 * subclass for a fresh animation and passes it through configure. Null settings leave the
 * animation's own values in place.
 */
package com.jalrezo.corecomponents.ui.animation

import android.view.animation.OvershootInterpolator

abstract class SimpleTransition {
    fun createAnimator(): SimpleAnimation {
        val animator = doCreateAnimator()
        configure(animator)
        return animator
    }

    abstract fun doCreateAnimator(): SimpleAnimation

    var duration: Long? = null

    var startDelay: Long? = null

    var stiffness: Float? = null

    var dampingRatio: Float? = null

    fun setDuration(duration: Long): SimpleTransition {
        this.duration = duration
        return this
    }

    fun setStartDelay(startDelay: Long): SimpleTransition {
        this.startDelay = startDelay
        return this
    }


    fun setDampingRatio(dampingRatio: Float): SimpleTransition {
        this.dampingRatio = dampingRatio
        return this
    }

    fun setStiffness(stiffness: Float): SimpleTransition {
        this.stiffness = stiffness
        return this
    }

    /**
     * Each known animation kind is checked separately, and a value matching none of them is left
     * untouched.
     */
    fun configure(animator: SimpleAnimation) {
        if (animator is SimpleObjectAnimation) {
            duration?.let {
                animator.animator.duration = it
            }
            startDelay?.let {
                animator.animator.startDelay = it
            }
            // With tension 0 the curve is 1 + (t - 1)^3, so it eases out without overshooting; at
            // t = 0.5 the value is 0.875.
            animator.animator.interpolator = OvershootInterpolator(0F)
        }

        if (animator is SimpleSpringAnimation) {
            dampingRatio?.let {
                animator.springAnimation.spring.dampingRatio = it
            }
            stiffness?.let {
                animator.springAnimation.spring.stiffness = it
            }
            // Unlike the other fields, startDelay is copied even when null, which clears any delay
            // already set.
            animator.startDelay = startDelay
        }

        if (animator is SimpleSpringAnimationSet) {
            dampingRatio?.let {
                animator.dampingRatio = it
            }
            stiffness?.let {
                animator.stiffness = it
            }
            animator.startDelay = startDelay
        }
    }
}

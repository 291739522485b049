/*
 * Runs a set of spring animations, first copying any stiffness and damping ratio that has been set
 * onto each member's spring. It then starts the set at once, or after startDelay through a posted
 * runnable. Cancelling during that delay drops the runnable and reports the end directly.
 */
package com.jalrezo.corecomponents.ui.animation

import android.os.Handler
import androidx.dynamicanimation.animation.SpringAnimation

class SimpleSpringAnimationSet : SimpleAnimationSet<SimpleSpringAnimation>() {

    var stiffness: Float? = null
    var dampingRatio: Float? = null
    var startDelay: Long? = null
    /**
     * Set only while the delayed start is posted and has not yet run; doCancel reads it to decide
     * whether to report the end itself.
     */
    private var playPending = false
    private val playRunnable = Runnable {
        playPending = false
        super.play()
    }

    fun add(springAnimation: SpringAnimation) {
        animations.add(SimpleSpringAnimation(springAnimation))
    }

    override fun play() {
        animations.forEach {
            dampingRatio?.let { ratio ->
                it.springAnimation.spring.dampingRatio = ratio
            }
            stiffness?.let { s ->
                it.springAnimation.spring.stiffness = s
            }
        }
        startDelay?.let {
            playPending = true
            handler.postDelayed(playRunnable, it)
        } ?: run {
            super.play()
        }
    }

    override fun doCancel() {
        handler.removeCallbacks(playRunnable)
        super.doCancel()
        // Cancelled before the delayed start, no member ever ends, so the end is reported here.
        if (playPending) {
            playPending = false
            reportAnimationEnded()
        }
    }
}

/*
 * Wraps an Android Animator as a SimpleAnimation, forwarding play, cancel and running checks to it
 * and reporting an end whenever the animator signals one.
 */
package com.jalrezo.corecomponents.ui.animation

import android.animation.Animator

class SimpleObjectAnimation(val animator: Animator): SimpleAnimation(), Animator.AnimatorListener {

    override fun doCancel() {
        animator.cancel()
    }

    override fun isPlaying(): Boolean {
        return animator.isRunning
    }

    override fun play() {
        // Removing first keeps repeated plays from registering this listener twice.
        animator.removeListener(this)
        animator.addListener(this)
        animator.start()
    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        reportAnimationEnded()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}

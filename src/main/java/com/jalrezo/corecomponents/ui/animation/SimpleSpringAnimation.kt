/*
 * Adapts a dynamic-animation SpringAnimation to SimpleAnimation, forwarding its end callback to
 * reportAnimationEnded; that callback also fires when the spring is cancelled.
 */
package com.jalrezo.corecomponents.ui.animation

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class SimpleSpringAnimation(val springAnimation: SpringAnimation):
    SimpleAnimation(), DynamicAnimation.OnAnimationEndListener {

    /**
     * The delay is in milliseconds. When it is set, play posts the start through the handler, so
     * isPlaying stays false until the delay elapses.
     */
    var startDelay: Long? = null
    override fun doCancel() {
        springAnimation.cancel()
    }

    override fun isPlaying(): Boolean {
        return springAnimation.isRunning
    }

    override fun onAnimationEnd(animation: DynamicAnimation<out DynamicAnimation<*>>?, canceled: Boolean, value: Float, velocity: Float) {
        reportAnimationEnded()
    }

    override fun play() {
        springAnimation.addEndListener(this)
       if(startDelay!= null) {
           handler.postDelayed({
               springAnimation.start()
           }, startDelay!!)
       } else {
           springAnimation.start()
       }

    }


}

/*
 * Wraps a SpringAnimation as a SimpleAnimation, optionally starting it after startDelay
 * milliseconds via a runnable posted to handler. startPending marks the window between posting and
 * starting, so cancel can drop the posted start and still report an end.
 */
package com.jalrezo.corecomponents.ui.animation

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class SimpleSpringAnimation(val springAnimation: SpringAnimation):
    SimpleAnimation(), DynamicAnimation.OnAnimationEndListener {

    var startDelay: Long? = null
    private var startPending = false
    private val startRunnable = Runnable {
        // Cleared before starting, so a later cancel relies on the spring's own end callback
        // rather than reporting a second time.
        startPending = false
        springAnimation.start()
    }
    override fun doCancel() {
        handler.removeCallbacks(startRunnable)
        springAnimation.cancel()
        // A spring cancelled before its delayed start never ends by itself, so its end is reported
        // here, as for a cancelled running spring.
        if (startPending) {
            startPending = false
            reportAnimationEnded()
        }
    }

    override fun isPlaying(): Boolean {
        return springAnimation.isRunning
    }

    /**
     * The end is reported whether the spring finished or was canceled.
     */
    override fun onAnimationEnd(animation: DynamicAnimation<out DynamicAnimation<*>>?, canceled: Boolean, value: Float, velocity: Float) {
        reportAnimationEnded()
    }

    override fun play() {
        springAnimation.addEndListener(this)
       if(startDelay!= null) {
           startPending = true
           handler.postDelayed(startRunnable, startDelay!!)
       } else {
           springAnimation.start()
       }

    }


}

/*
 * Serves as the base for the animation wrappers. Subclasses start, query and stop their engine and
 * call reportAnimationEnded when it finishes, which notifies each registered listener in the order
 * they were added. The cancel method sets isCancelled before delegating, so listeners reached
 * during cancellation can read it.
 */
package com.jalrezo.corecomponents.ui.animation

import android.os.Handler

abstract class SimpleAnimation{
    interface Listener{
        fun onSimpleAnimationEnded(animation: SimpleAnimation)
    }
    val listeners = ArrayList<Listener>()

    /**
     * Handler() binds to the looper of the constructing thread, so an instance must be created on
     * a thread that has a looper.
     */
    val handler = Handler()

    var isCancelled: Boolean = false

    abstract fun play()
    abstract fun isPlaying(): Boolean
    abstract fun doCancel()

    fun cancel(){
        isCancelled = true
        doCancel()
    }
    fun addListener(listener: Listener):SimpleAnimation{
        listeners.add(listener)
        return this
    }

    fun removeListener(listener: Listener){
        listeners.remove(listener)
    }

    /**
     * Returns this so the call can be chained; the block's result is ignored.
     */
    fun onComplete(block:()->Any):SimpleAnimation{
        addListener(object: Listener{
            override fun onSimpleAnimationEnded(animation: SimpleAnimation) {
                block()
            }
        })
        return this
    }

    fun reportAnimationEnded(){
        for (listener in listeners){
            listener.onSimpleAnimationEnded(this)
        }
    }

}

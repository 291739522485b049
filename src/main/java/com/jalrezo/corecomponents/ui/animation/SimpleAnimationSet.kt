/*
 * Plays every added child animation at once and reports its own end when the last running child
 * ends. The running list is guarded by synchronizing on itself; each play refills it, and child
 * ends and cancel empty it.
 */
package com.jalrezo.corecomponents.ui.animation

open class SimpleAnimationSet<T:SimpleAnimation>: SimpleAnimation(), SimpleAnimation.Listener {
    val animations = ArrayList<T>()
    val running = ArrayList<T>()
    private val listening = HashSet<T>()
    fun add(simpleAnimation: T){
        animations.add(simpleAnimation)
    }
    override fun play() {
        synchronized(running){
            running.clear()
        }

        for(animation in animations){
            synchronized(running){
                running.add(animation)
            }
            // The set records which children it already listens to, so replaying does not register
            // a duplicate listener.
            if (listening.add(animation)) animation.addListener(this)
            animation.play()
        }
    }

    override fun isPlaying(): Boolean {
        synchronized(running){
            return !running.isEmpty()
       }
    }

    override fun doCancel() {
        synchronized(running){
            // Walking backwards means each removal never shifts the indices still to visit.
            for (i in running.size-1 downTo 0){
                running.removeAt(i).cancel()
            }
        }

    }

    override fun onSimpleAnimationEnded(animation: SimpleAnimation) {
        synchronized(running){
            running.remove(animation)
        }

        if(running.isEmpty()){
            reportAnimationEnded()
        }
    }

}

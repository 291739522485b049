/*
 * Combines several transitions into one animation set, giving each child the set's stiffness and
 * damping ratio when the child has none.
 */
package com.jalrezo.corecomponents.ui.animation

import java.util.ArrayList

class SimpleTransitionSet : SimpleTransition() {
    private val transitionList: ArrayList<SimpleTransition> = ArrayList()

    fun add(transition: SimpleTransition): SimpleTransitionSet {
        transitionList.add(transition)
        return this
    }

    override fun doCreateAnimator(): SimpleAnimation {
        val set = SimpleAnimationSet<SimpleAnimation>()
        transitionList.forEach { transition ->
            if (transition.stiffness == null) {
                transition.stiffness = stiffness
            }
            if (transition.dampingRatio == null) {
                transition.dampingRatio = dampingRatio
            }
            val animator = transition.createAnimator()
            set.add(animator)
        }
        return set
    }
}

/*
 * Adapts a ready-made platform Animator to SimpleTransition by wrapping it in a
 * SimpleObjectAnimation.
 */
package com.jalrezo.corecomponents.ui.animation

import android.animation.Animator

class AnimatorSimpleTransitionWrapper(val animator: Animator) : SimpleTransition(){

    override fun doCreateAnimator(): SimpleAnimation = SimpleObjectAnimation(animator)
}

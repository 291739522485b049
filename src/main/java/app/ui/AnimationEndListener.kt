/*
 * Adapts a plain Kotlin callback to an Animator listener, running onComplete after the base end
 * handling whenever an animation ends.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener(private val onComplete: () -> Unit) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        onComplete()
    }
}

/*
 * Acts as the Animator counterpart of the animation end listener: on end it removes itself, so
 * replays of the same animator do not report again, then passes the fragment to the handler if the
 * fragment is still reachable. A cancelled Animator also receives onAnimationEnd, so cancellation
 * still triggers tracking.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.animation.Animator
import java.lang.ref.WeakReference

internal class OnFragmentAnimatorEndListener(
    fragment: Any,
    private val handler: (Any) -> Unit,
) : Animator.AnimatorListener {

    private val fragmentWeak = WeakReference(fragment)

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animation.removeListener(this)
        fragmentWeak.get()?.also(handler)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

/*
 * Acts as a one-shot Animation listener: when the animation ends, it clears itself from the
 * animation and passes the fragment to the handler. The fragment is held weakly, so a collected
 * fragment is not reported.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.view.animation.Animation
import java.lang.ref.WeakReference

internal class OnFragmentAnimationEndListener(
    fragment: Any,
    private val handler: (Any) -> Unit,
) : Animation.AnimationListener {

    private val fragmentWeak = WeakReference(fragment)

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        animation?.setAnimationListener(null)
        fragmentWeak.get()?.also(handler)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}

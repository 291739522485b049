/*
 * Records each fragment's view and, once the fragment's entering transition has finished, reports
 * that view with the fragment's simple class name to the tracking handler. The animation and
 * animator hooks load the enter resource and attach one-shot end listeners that call
 * trackFragment. The animator hook also tracks at once when it produces no animator. trackFragment
 * relies on interceptFragmentView having stored the view first. If the view has no size yet, it
 * waits for a layout pass with a positive measured size and then retries once.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.dynatrace.android.sessionreplay.tracking.interceptors.FragmentInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class FragmentInterceptorImpl(
    private val trackingHandler: (fragmentView: View, fragmentTitle: String) -> Unit
) : FragmentInterceptor<View> {

    /**
     * Maps each fragment object to its view; a fragment whose view was never intercepted is
     * silently skipped by trackFragment.
     */
    private val interceptedFragmentViews = InterceptionCache<Any, View>()

    override fun interceptFragmentView(fragment: Any, view: View) {
        interceptedFragmentViews[fragment] = view
    }

    override fun interceptOnCreateFragmentAnimation(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animation? {
        // The id check comes first, so getResourceTypeName is never asked about id 0, which names
        // no resource; animator-type ids are left to the animator hook.
        if (nextAnim != INNER_FRAGMENT_ID && enter && context.resources.getResourceTypeName(nextAnim) == RES_TYPE_ANIM) {
            try {
                // Tracking is deferred to the end listener; if loading throws, null is returned
                // and this hook tracks nothing.
                return AnimationUtils.loadAnimation(context, nextAnim)?.also { animation ->
                    addAnimationListener(animation, fragment)
                }
            } catch (tryLoadResource: RuntimeException) {
                // Ignored
            }
        }
        return null
    }

    override fun interceptOnCreateFragmentAnimator(
        fragment: Any,
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
        context: Context
    ): Animator? {
        // For example, an entering fragment with nextAnim 0 skips loading and is tracked
        // immediately; exit transitions are never tracked here.
        return if (nextAnim != INNER_FRAGMENT_ID && enter) {
            try {
                // A thrown exception or a null animator both fall through to the run block below,
                // so the fragment is still tracked without waiting.
                AnimatorInflater.loadAnimator(context, nextAnim)?.also { animator ->
                    addAnimatorListener(animator, fragment)
                }
            } catch (tryLoadResource: RuntimeException) {
                // Ignored
                null
            } ?: run {
                // No animator available, track right away
                trackFragment(fragment)
                null
            }
        } else {
            if (enter) trackFragment(fragment)
            null
        }
    }

    private fun addAnimationListener(animation: Animation, fragment: Any) {
        animation.setAnimationListener(
            OnFragmentAnimationEndListener(
                fragment = fragment,
                handler = ::trackFragment
            )
        )
    }

    private fun addAnimatorListener(animator: Animator, fragment: Any) {
        animator.addListener(
            OnFragmentAnimatorEndListener(
                fragment = fragment,
                handler = ::trackFragment
            )
        )
    }

    /**
     * The view is reported only with positive width and height. If its width is still 0, a global
     * layout listener is added. That listener later calls back with the retry disabled, so each
     * original call adds at most one listener.
     */
    internal fun trackFragment(fragment: Any, tryRepeatOnMeasureFailed: Boolean = true) {
        val view = interceptedFragmentViews[fragment]
        if (view != null) {
            if (view.width > 0 && view.height > 0) {
                val title = fragment.javaClass.simpleName
                trackingHandler(view, title)
            } else if (tryRepeatOnMeasureFailed) {
                // Retry once the view has been measured
                view.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layout passes that still measure zero leave the listener attached for
                        // the next pass.
                        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                            // The listener is removed before the recursive call, so later layout
                            // passes cannot report the fragment again.
                            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            trackFragment(fragment, tryRepeatOnMeasureFailed = false)
                        }
                    }
                })
            }
        }
    }

    companion object {
        private const val RES_TYPE_ANIM = "anim"
        /**
         * A transition id of 0 means no enter or exit resource was requested.
         */
        private const val INNER_FRAGMENT_ID = 0
    }
}

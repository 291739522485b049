package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.animation.Animator
import android.content.Context
import android.view.animation.Animation

/** Reports a fragment's view once it is shown, after its enter animation if it has one. */
interface FragmentInterceptor<T> {
    fun interceptFragmentView(fragment: Any, view: T)

    fun interceptOnCreateFragmentAnimation(fragment: Any, transit: Int, enter: Boolean, nextAnim: Int, context: Context): Animation?

    fun interceptOnCreateFragmentAnimator(fragment: Any, transit: Int, enter: Boolean, nextAnim: Int, context: Context): Animator?
}

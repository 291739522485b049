package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

/** Called when a compound button's state animation has ended. */
internal interface AnimationEnd {
    fun onAnimationEnd()
}

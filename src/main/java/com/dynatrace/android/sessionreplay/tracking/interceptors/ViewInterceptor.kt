package com.dynatrace.android.sessionreplay.tracking.interceptors

/** Hooks session replay's listeners into a view of type [T]. */
interface ViewInterceptor<T> {
    fun interceptView(view: T)
}

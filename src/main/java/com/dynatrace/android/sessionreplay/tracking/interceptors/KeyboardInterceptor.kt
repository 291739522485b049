package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.view.View
import android.view.Window

/** Reports the soft keyboard showing and hiding in a window. */
interface KeyboardInterceptor {
    fun intercept(rootView: View, decorView: View, window: Window)
}

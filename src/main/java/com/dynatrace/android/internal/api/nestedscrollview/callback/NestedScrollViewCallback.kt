/*
 * Wraps NestedScrollView scroll listeners through one shared interceptor, whose callback reports a
 * view's scroll position to the tracking API.
 */
package com.dynatrace.android.internal.api.nestedscrollview.callback

import android.view.View
import androidx.core.widget.NestedScrollView
import com.dynatrace.android.internal.api.nestedscrollview.interceptor.NestedScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal object NestedScrollViewCallback {
    private val scrollInterceptor = NestedScrollInterceptor { view: View, scrollX: Int, scrollY: Int ->
        TrackingManager.trackingApi.trackScroll(
            uiContainer = UIView(view), scrollX = scrollX, scrollY = scrollY)
    }

    @JvmStatic
    fun wrapOnScrollChangeListener(
        listener: NestedScrollView.OnScrollChangeListener?
    ): NestedScrollView.OnScrollChangeListener? {
        // The listener may be null, and whatever the interceptor returns, null included, is passed
        // back to the caller.
        return scrollInterceptor.intercept(listener)
    }
}

/*
 * Wraps a NestedScrollView scroll-change listener so that scroll distances are summed and handed
 * to trackingHandler through a Debouncer, while each event is still passed on to the wrapped
 * listener. intercept builds the wrapper, and each wrapper owns its own running totals and
 * Debouncer.
 */
package com.dynatrace.android.internal.api.nestedscrollview.interceptor

import android.view.View
import androidx.core.widget.NestedScrollView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer

internal class NestedScrollInterceptor(
    private val trackingHandler: (View, Int, Int) -> Unit
) {

    companion object {
        const val DELAY_MS = 100L
    }

    inner class NestedScrollViewScrollListener(
        private val originalListener: NestedScrollView.OnScrollChangeListener?
    ) : NestedScrollView.OnScrollChangeListener {

        /**
         * Running totals since the last report. The debounced block reads these fields when it
         * runs, not when it is queued, so moves from 0 to 30 and then from 30 to 50 are reported
         * together as dy 50.
         */
        private var dx = 0
        private var dy = 0

        private val debouncer = Debouncer()

        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            dx += scrollX - oldScrollX
            dy += scrollY - oldScrollY

            debouncer.debounce(DELAY_MS) {
                trackingHandler(v, dx, dy)
                dx = 0
                dy = 0
            }

            originalListener?.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    fun intercept(listener: NestedScrollView.OnScrollChangeListener?): NestedScrollView.OnScrollChangeListener? {
        // Returning an existing wrapper unchanged keeps wrappers from nesting, which would report
        // each scroll twice.
        if (listener is NestedScrollViewScrollListener) {
            // already intercepted
            return listener
        }
        DTLogger.tracking("Intercepting NestedScrollView scroll with listener: $listener")
        return NestedScrollViewScrollListener(listener)
    }
}

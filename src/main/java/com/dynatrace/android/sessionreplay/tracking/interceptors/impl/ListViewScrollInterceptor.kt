/*
 * Replaces a list view's scroll listener with a delegate that reports when scrolling comes to
 * rest, and forwards every callback to the listener it replaced. The cache records each wrapped
 * view with its original listener. Wrapping is skipped for a cached view when no original listener
 * is given and force is false.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener
import android.widget.AbsListView.OnScrollListener.SCROLL_STATE_IDLE
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.AbsListViewScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class ListViewScrollInterceptor(private val trackingHandler: (View, Int, Int) -> Unit) : AbsListViewScrollInterceptor {

    private val intercepted = InterceptionCache<AbsListView, OnScrollListener?>()

    override fun interceptListView(view: AbsListView?, originalListener: OnScrollListener?, force: Boolean) {
        DTLogger.tracking("Intercepting list view: $view with original listener: $originalListener")
        // For example, a cached view with a null listener and force false returns here. A non-null
        // listener or force true re-wraps the view with a new delegate.
        if (view == null || (originalListener == null && !force && intercepted.containsKey(view))) {
            return
        }
        view.setOnScrollListener(AbsListViewScrollListenerDelegate(originalListener))
        intercepted[view] = originalListener
    }

    inner class AbsListViewScrollListenerDelegate(
        private val originalListener: OnScrollListener? = null,
    ) : OnScrollListener {

        /**
         * Starts idle, so an idle state reported before any scrolling does not trigger tracking.
         */
        private var currState = SCROLL_STATE_IDLE

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            // Only a transition into idle is reported, such as fling to idle. Zero offsets are
            // passed because the delegate does not measure distance.
            if (currState != scrollState && scrollState == SCROLL_STATE_IDLE) {
                trackingHandler(view, 0, 0)
            }
            currState = scrollState

            // Forwarded after tracking and after the state update.
            originalListener?.onScrollStateChanged(view, scrollState)
        }

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            originalListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }
    }
}

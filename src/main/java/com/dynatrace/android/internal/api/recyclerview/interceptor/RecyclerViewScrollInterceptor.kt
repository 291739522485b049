/*
 * Sums a RecyclerView's scroll deltas and reports them once scrolling settles, holding the report
 * back while an edge overscroll is in progress. intercept pairs a RecyclerViewScrollListener with
 * an overscroll touch listener made by the factory. The touch callback sets the overscroll flag on
 * the scroll listener. When the overscroll ends, it waits OVERSCROLL_DELAY_MS and then either
 * sends a held report or clears the flag.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

internal class RecyclerViewScrollInterceptor(
    private val trackingHandler: (View, Int, Int) -> Unit,
    private val overscrollListenerFactory: OverscrollItemTouchListenerFactory = OverscrollItemTouchListenerFactory()
) {

    private inner class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {
        private var currState = 0
        private var dx = 0
        private var dy = 0
        private var currentRecyclerView: RecyclerView? = null
        private var isOverscrollActive = false
        private var pendingTracking = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            currentRecyclerView = recyclerView
            // Reports only on a change into SCROLL_STATE_IDLE. For example, DRAGGING to SETTLING
            // to IDLE reports once, with dx and dy summed over the whole gesture. During an
            // overscroll the report is marked pending instead.
            if (currState != newState && newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!isOverscrollActive) {
                    executeTracking()
                } else {
                    pendingTracking = true
                }
            }
            currState = newState
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            currentRecyclerView = recyclerView
            this.dx += dx
            this.dy += dy
        }

        fun setOverscrollState(isOverscrolling: Boolean) {
            isOverscrollActive = isOverscrolling
        }

        fun hasPendingTracking(): Boolean {
            return pendingTracking
        }

        fun executeTracking() {
            // Does nothing until a callback has supplied a view. resetState also clears the
            // overscroll flag and the pending mark.
            currentRecyclerView?.let { rv ->
                trackingHandler(rv, dx, dy)
                resetState()
            }
        }

        private fun resetState() {
            dx = 0
            dy = 0
            pendingTracking = false
            setOverscrollState(false)
        }

    }

    private companion object {
        const val OVERSCROLL_DELAY_MS = 200L
    }

    private val intercepted =
        InterceptionCache<RecyclerView, Pair<RecyclerView.OnScrollListener, OverscrollItemTouchListener>>()

    fun intercept(recyclerView: RecyclerView) {
        // Listeners from an earlier call are removed first, so repeated calls leave one pair on
        // the view.
        intercepted.get(recyclerView)?.let { (scrollListener, touchListener) ->
            recyclerView.removeOnScrollListener(scrollListener)
            recyclerView.removeOnItemTouchListener(touchListener)
        }
        val currScrollListener = RecyclerViewScrollListener()
        val currTouchListener = overscrollListenerFactory.create(recyclerView) {
            if (it) {
                currScrollListener.setOverscrollState(true)
            } else {
                // The check runs after OVERSCROLL_DELAY_MS, so a report marked pending within that
                // time is still sent from here.
                recyclerView.postDelayed({
                    if (currScrollListener.hasPendingTracking()) {
                        currScrollListener.executeTracking()
                    } else {
                        currScrollListener.setOverscrollState(false)
                    }
                }, OVERSCROLL_DELAY_MS)
            }
        }
        recyclerView.addOnScrollListener(currScrollListener)
        recyclerView.addOnItemTouchListener(currTouchListener)
        intercepted[recyclerView] = Pair(currScrollListener, currTouchListener)
    }
}

/*
 * Reports accumulated scroll offsets of intercepted views to a callback and merges bursts of
 * scroll events into one report. Each intercepted view's current scroll position goes into a weak
 * map, and one shared scroll listener is attached to that view's tree observer. On each scroll
 * change the listener checks every intercepted view and adds the movement since the last seen
 * position to its running dx and dy. It then restarts that view's debouncer, and once 100 ms pass
 * without further movement the callback receives the totals and they reset to zero.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.Executors

internal class ViewScrollInterceptor(private val scrollListener: (View, Int, Int) -> Unit) : ViewInterceptor<View> {

    companion object {
        private const val DELAY_MS = 100L
    }

    private val interceptedViews = WeakHashMap<View, ScrollState?>()
    private val observerOnScrollChangedListener = ScrollChangeListener()

    override fun interceptView(view: View) {
        if (!interceptedViews.containsKey(view)) {
            // Removing before adding keeps the shared listener from being registered twice on a
            // tree observer that already holds it.
            view.viewTreeObserver.removeOnScrollChangedListener(observerOnScrollChangedListener)
            view.viewTreeObserver.addOnScrollChangedListener(observerOnScrollChangedListener)
        }

        // Re-intercepting replaces the state, which discards any unreported dx and dy and takes
        // the current scroll as the new baseline.
        interceptedViews[view] = ScrollState(
            lastPosition = Point(view.scrollX, view.scrollY),
            listener = scrollListener,
        )
    }

    inner class ScrollChangeListener : OnScrollChangedListener {

        /**
         * One debouncer per view, kept across re-interception, all timed on one thread; weak keys let
         * collected views drop out.
         */
        private val debouncers = WeakHashMap<View, Debouncer>()
        private val debounceTimer = Executors.newScheduledThreadPool(1)

        override fun onScrollChanged() {
            for (entry in interceptedViews.entries) {
                val view = entry.key
                val scrollState = entry.value

                val x = view.scrollX
                val y = view.scrollY
                if (scrollState != null && (x != scrollState.lastPosition.x || y != scrollState.lastPosition.y)) {
                    scrollState.also {
                        // For example, with a last position of 0,40 and a current one of 0,100, dy
                        // grows by 60, and a further move to 0,90 leaves dy at 50.
                        it.dx += x - it.lastPosition.x
                        it.dy += y - it.lastPosition.y

                        it.lastPosition.x = x
                        it.lastPosition.y = y
                    }

                    // Each intercepted view has its own debouncer.
                    val viewRef = WeakReference(view)
                    debouncers.getOrPut(view) { Debouncer(scheduledExecutor = debounceTimer) }.debounce(
                        DELAY_MS,
                        {
                            scrollState.let {
                                // The task holds the view weakly, so a collected view gets no
                                // callback but its totals still reset.
                                viewRef.get()?.let { v -> it.listener(v, it.dx, it.dy) }
                            }
                            // Resetting after the report makes the next burst start from zero,
                            // while lastPosition keeps tracking the real scroll.
                            scrollState.dx = 0
                            scrollState.dy = 0
                        },
                    )
                }
            }
        }
    }

    data class ScrollState(val lastPosition: Point, val listener: (View, Int, Int) -> Unit) {
        var dx: Int = 0
        var dy: Int = 0
    }
}

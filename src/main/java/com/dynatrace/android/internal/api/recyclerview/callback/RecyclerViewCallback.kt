/*
 * Connects RecyclerView hooks to session-replay tracking. Scroll hooks go to one shared scroll
 * interceptor, which reports each scroll with its dx and dy. Adapter hooks go to a reload
 * interceptor. Its reports pass through a per-view Debouncer, which runs on one shared scheduled
 * thread, before they are sent as table reloads.
 */
package com.dynatrace.android.internal.api.recyclerview.callback

import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewReloadInterceptor
import com.dynatrace.android.internal.api.recyclerview.interceptor.RecyclerViewScrollInterceptor
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import kotlin.jvm.JvmStatic
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.Executors

internal object RecyclerViewCallback {
    /**
     * Delay in milliseconds handed to each view's Debouncer for reload reports.
     */
    const val DELAY_MS = 100L
    /**
     * Reload reports are debounced per RecyclerView, so one list's report does not cancel another's.
     */
    private val debouncers = WeakHashMap<Any?, Debouncer>()
    /**
     * Every Debouncer shares this single thread, so delayed reload reports from all lists run one
     * at a time.
     */
    private val debounceTimer = Executors.newScheduledThreadPool(1)

    private val scrollInterceptor = RecyclerViewScrollInterceptor(trackingHandler = { view, dx, dy ->
        TrackingManager.trackingApi.trackScroll(UIView(view), dx, dy)
    })

    @JvmStatic
    fun addOnScrollListener(recyclerView: RecyclerView) {
        DTLogger.tracking("Intercepting RecyclerView scroll: $recyclerView")
        scrollInterceptor.intercept(recyclerView)
    }

    private val tableReloadInterceptor = RecyclerViewReloadInterceptor { view ->
        // The debouncer keeps its last task, so the task holds the view weakly: the map's key can go.
        val viewRef = WeakReference(view)
        // A view gets its Debouncer on its first reload report, and later reports for the same
        // view reuse it.
        debouncers.getOrPut(view) { Debouncer(scheduledExecutor = debounceTimer) }.debounce(DELAY_MS) {
            // If the view has been garbage-collected by the time the task runs, nothing is
            // reported.
            viewRef.get()?.let { TrackingManager.trackingApi.trackTableReload(UIView(it)) }
        }
    }

    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // A null adapter, as when a list's adapter is cleared, installs nothing.
        adapter?.let {
            DTLogger.tracking("Intercepting RecyclerView reload: $recyclerView")
            tableReloadInterceptor.intercept(recyclerView, it)
        }
    }
}

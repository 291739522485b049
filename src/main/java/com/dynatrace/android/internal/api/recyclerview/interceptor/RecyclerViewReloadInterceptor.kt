/*
 * Watches adapter data changes and reports the RecyclerView bound to each adapter once that view
 * has been laid out. intercept records the adapter-to-view pair in a cache, but only for an
 * adapter not seen before. It also registers an observer whose change callbacks all call one
 * handler, and it calls that handler right away if the adapter already has items. The handler
 * finds the view through a weak adapter reference and the cache, then adds one global layout
 * listener. That listener passes the view to trackingHandler once the view has a non-zero size.
 */
package com.dynatrace.android.internal.api.recyclerview.interceptor

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache
import java.lang.ref.WeakReference

internal class RecyclerViewReloadInterceptor(private val trackingHandler: (View) -> Unit) {

    /**
     * Maps each adapter to the first RecyclerView it was intercepted with. intercept uses it to
     * skip duplicates, and the handler uses it to find the view to report.
     */
    private val interceptedAdapters = InterceptionCache<RecyclerView.Adapter<*>, RecyclerView>()

    /**
     * Each kind of data change ends in the same no-argument handler, so positions and counts are
     * dropped.
     */
    inner class RecyclerViewTableReloadDataSetObserver(private val trackingHandler: () -> Unit) :
        RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            super.onChanged()
            trackingHandler()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            trackingHandler()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            trackingHandler()
        }
    }

    private fun tableReloadDataChangedHandler(
        trackingHandler: ((View) -> Unit),
        interceptedAdapters: InterceptionCache<RecyclerView.Adapter<*>, RecyclerView>,
        adapter: WeakReference<RecyclerView.Adapter<*>>
    ): () -> Unit {
        // Captured by the returned closure, so the flag belongs to one adapter and persists across
        // all of its change callbacks.
        var listenerPending = false
        return {
            // Nothing happens if the adapter has been collected or has no cached view.
            adapter.get()?.let {
                interceptedAdapters.get(it)?.apply {
                    // Reports after the next layout, not immediately, so the view already shows
                    // the changed data. At most one listener is pending at a time.
                    if (listenerPending) return@apply
                    listenerPending = true
                    viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Layouts where the view is still unmeasured, for example 0x0, keep
                            // the listener attached and the flag set. Later changes are therefore
                            // ignored until a layout gives the view a positive size.
                            if (measuredWidth > 0 && measuredHeight > 0) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                listenerPending = false
                                // A view that is measured but laid out at zero width or height
                                // still has its listener removed, but it is not reported.
                                if (width > 0 && height > 0) {
                                    trackingHandler(this@apply)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    fun intercept(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // Calling setAdapter again with the same adapter adds no second observer. The same adapter
        // set on another RecyclerView keeps its first mapping.
        if (interceptedAdapters.containsKey(adapter)) {
            // already intercepted
            return
        }
        interceptedAdapters[adapter] = recyclerView

        val tableReloadDataChangedHandler =
            tableReloadDataChangedHandler(this.trackingHandler, interceptedAdapters, WeakReference(adapter))
        adapter.registerAdapterDataObserver(
            RecyclerViewTableReloadDataSetObserver(
                tableReloadDataChangedHandler
            )
        )

        // Track right away when the adapter already holds items
        if (adapter.itemCount > 0) {
            DTLogger.tracking("RecyclerView track: more than 0")
            // For example, an adapter set with 20 items is reported after its first layout,
            // without waiting for any data change.
            tableReloadDataChangedHandler()
        }
    }

}

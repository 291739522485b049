/*
 * Passes the view showing an adapter to the tracking handler after a layout that gives it nonzero
 * size. This happens once at interception if the adapter already has items, and again whenever its
 * data set observer fires. The handler closure keeps only weak references and a pending flag, so
 * several data changes before the next layout share one listener.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.Adapter
import com.dynatrace.android.sessionreplay.tracking.interceptors.ReloadInterceptor
import java.lang.ref.WeakReference

internal class ListViewReloadInterceptor(
    private val trackingHandler: (View) -> Unit,
) : ReloadInterceptor<View> {
    override fun interceptTableReload(adapter: Adapter, view: View) {
        val reloadDataChangedHandler = tableReloadDataChangedHandler(
            trackingHandler = trackingHandler,
            interceptedAdapter = WeakReference(adapter),
            viewReference = WeakReference(view),
        )

        adapter.registerDataSetObserver(DynatraceTableReloadDataSetObserver(reloadDataChangedHandler))

        // Existing rows are tracked at once instead of waiting for the next data change, while an
        // empty adapter waits for the observer.
        if (adapter.count > 0) {
            reloadDataChangedHandler()
        }
    }

    private fun tableReloadDataChangedHandler(
        trackingHandler: (View) -> Unit,
        interceptedAdapter: WeakReference<Adapter>,
        viewReference: WeakReference<View>,
    ): () -> Unit {
        var listenerPending = false
        return block@{
            interceptedAdapter.get() ?: return@block
            val view = viewReference.get() ?: return@block
            // At most one listener is pending at a time.
            if (listenerPending) return@block
            listenerPending = true

            view.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layouts that leave the view unmeasured keep the listener attached. The flag
                    // is cleared only when the listener is removed, so a later change can then add
                    // another.
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        listenerPending = false
                        if (view.width > 0 && view.height > 0) {
                            trackingHandler(view)
                        }
                    }
                }
            })
        }
    }
}

/*
 * Forwards a click to one wrapped listener, given as an OnClickListener or a lambda, and drops any
 * click that arrives within one second of the last forwarded click.
 */
package com.jalrezo.corecomponents.ui.widgets.extensions

import android.view.View

class ClickListenerWrapper : View.OnClickListener {
    companion object {
        private const val TAG = "ClickListenerWrapper"
        private const val EVENT_CONSUMPTION_WINDOW = 1000L // 1 second
    }

    private val listener1: View.OnClickListener?
    private val listener2: ((v: View) -> Unit)?
    private var lastClickTimestamp: Long = 0

    constructor(listener: View.OnClickListener) {
        listener1 = listener
        listener2 = null
    }

    constructor(listener: (v: View) -> Unit) {
        listener1 = null
        listener2 = listener
    }

    override fun onClick(v: View) {
        val now: Long = System.currentTimeMillis()
        if (canConsumeClickAt(now)) {
            listener1?.onClick(v)
            listener2?.invoke(v)
            lastClickTimestamp = now
        }
    }

    /**
     * Only forwarded clicks update the timestamp, so dropped clicks do not extend the window. For
     * example, if the last forwarded click was at 1000 ms, a click at 1500 ms gives 500, which is
     * below 1000, so it is dropped.
     */
    private fun canConsumeClickAt(now: Long): Boolean = now - lastClickTimestamp >= EVENT_CONSUMPTION_WINDOW
}

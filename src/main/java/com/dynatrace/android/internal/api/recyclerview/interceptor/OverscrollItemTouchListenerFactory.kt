package com.dynatrace.android.internal.api.recyclerview.interceptor

import androidx.recyclerview.widget.RecyclerView

/** Makes the touch listener that reports a RecyclerView being pulled past its end. */
internal class OverscrollItemTouchListenerFactory {
    fun create(view: RecyclerView, onOverscrollStateChanged: (Boolean) -> Unit) =
        OverscrollItemTouchListener(view, onOverscrollStateChanged)
}

package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.widget.AbsListView
import android.widget.AbsListView.OnScrollListener

/** Wraps a list view's scroll listener so that its scrolls are reported. */
interface AbsListViewScrollInterceptor {
    fun interceptListView(view: AbsListView?, originalListener: OnScrollListener? = null, force: Boolean = false)
}

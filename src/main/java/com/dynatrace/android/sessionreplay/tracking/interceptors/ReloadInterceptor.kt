package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.widget.Adapter

/** Reports a reload of a list's data as a table reload of the view [T]. */
interface ReloadInterceptor<T> {
    fun interceptTableReload(adapter: Adapter, view: T)
}

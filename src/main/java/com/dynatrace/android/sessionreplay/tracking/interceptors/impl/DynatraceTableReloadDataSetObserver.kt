/*
 * Forwards each DataSetObserver change notification to the supplied handler, after the base
 * onChanged call.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.database.DataSetObserver

class DynatraceTableReloadDataSetObserver(private val handler: () -> Unit) : DataSetObserver() {
    override fun onChanged() {
        super.onChanged()
        handler.invoke()
    }
}

package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.CompoundButton

/** Wraps a compound button's checked-change listener so that each change is reported. */
interface CompoundButtonInterceptor {
    fun interceptView(compoundButton: CompoundButton?, listener: CompoundButton.OnCheckedChangeListener?)
}

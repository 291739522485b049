package com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound

import android.widget.RadioGroup

/** Wraps a radio group's checked-change listener so that each change is reported. */
interface RadioGroupInterceptor {
    fun interceptView(radioGroup: RadioGroup?, listener: RadioGroup.OnCheckedChangeListener?)
}

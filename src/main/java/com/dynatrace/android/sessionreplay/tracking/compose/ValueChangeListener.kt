package com.dynatrace.android.sessionreplay.tracking.compose

/** Told each time an observed value changes. */
internal interface ValueChangeListener<T> {
    fun onValueChanged(newValue: T)
}

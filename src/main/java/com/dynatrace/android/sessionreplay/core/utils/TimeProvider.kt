package com.dynatrace.android.sessionreplay.core.utils

interface TimeProvider {
    /** Current time in milliseconds. */
    fun now(): Long
}

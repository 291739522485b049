package com.dynatrace.android.sessionreplay.model

/** A duration in milliseconds. */
@JvmInline
value class Millis(val value: Long)

fun Long.asMillis() = Millis(this)

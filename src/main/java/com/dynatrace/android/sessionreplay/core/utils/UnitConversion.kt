/*
 * Converts between bytes and kilobytes using 1024, and whole minutes to milliseconds.
 */
package com.dynatrace.android.sessionreplay.core.utils

private const val ONE_KB_IN_BYTES = 1024
private const val ONE_MIN_TO_MS = 60_000L

/**
 * Integer division truncates, e.g. 1500 bytes gives 1 KB.
 */
internal fun bytesToKilobytes(sizeInBytes: Int): Int = sizeInBytes / ONE_KB_IN_BYTES

internal fun kilobytesToBytes(sizeKb: Int): Int = sizeKb * ONE_KB_IN_BYTES

internal fun minutesToMillis(time: Int): Long = time * ONE_MIN_TO_MS

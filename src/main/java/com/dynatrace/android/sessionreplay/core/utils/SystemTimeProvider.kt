/*
 * Supplies wall-clock epoch milliseconds to whatever needs a TimeProvider.
 */
package com.dynatrace.android.sessionreplay.core.utils

class SystemTimeProvider : TimeProvider {
    override fun now(): Long = System.currentTimeMillis()
}

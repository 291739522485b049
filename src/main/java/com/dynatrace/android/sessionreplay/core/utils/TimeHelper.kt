/*
 * Compares a timestamp with the provider's current time; an equal time counts as neither past nor
 * future.
 */
package com.dynatrace.android.sessionreplay.core.utils

internal class TimeHelper(private val timeProvider: TimeProvider) {

    fun isPast(time: Long): Boolean = timeProvider.now() > time
    fun isFuture(time: Long): Boolean = time > timeProvider.now()
}

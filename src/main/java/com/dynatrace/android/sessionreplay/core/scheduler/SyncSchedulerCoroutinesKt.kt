/*
 * Constants for the sync delay: 30 seconds times 1000 gives 30000 ms.
 */
@file:JvmName("SyncSchedulerCoroutinesKt")

package com.dynatrace.android.sessionreplay.core.scheduler

const val TIME_INTERVAL_SECONDS = 30
const val MILLIS_IN_SECOND = 1000L

package com.dynatrace.android.sessionreplay.core.scheduler

/** Starts and stops the periodic sync. */
internal interface SyncScheduler {
    fun start()

    fun stop()
}

package com.dynatrace.android.sessionreplay.core.executor.services

/** A job queue that can be told to stop running its tasks. */
internal interface StoppableJobQueue {
    fun stop()
}

package com.dynatrace.android.sessionreplay.core.executor.services

/** A task queue that can be told to stop the session, and optionally to drop its pending tasks. */
interface StoppableTaskQueue {
    fun stop(stopPending: Boolean)
}

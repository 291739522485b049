package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context

/** Queues tasks for the use-case executor. */
internal interface TaskManager {
    fun enqueueTask(context: Context, task: Task)
}

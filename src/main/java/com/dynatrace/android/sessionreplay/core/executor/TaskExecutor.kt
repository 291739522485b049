package com.dynatrace.android.sessionreplay.core.executor

/** Runs one queued task in the process that holds the use cases. */
internal interface TaskExecutor {
    fun execute(task: Task)
}

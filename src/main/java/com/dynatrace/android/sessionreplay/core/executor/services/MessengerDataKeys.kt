/*
 * Bundle keys for the serialized Task and its integer id.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

internal object MessengerDataKeys {
    const val TASK = "task"
    const val TASK_ID = "taskId"
}

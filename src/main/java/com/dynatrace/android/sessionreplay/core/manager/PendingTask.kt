/*
 * Pairs a forwarded task with its ordinal id and send status.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.executor.Task

internal class PendingTask(val task: Task, val taskId: Int, var sent: Boolean)

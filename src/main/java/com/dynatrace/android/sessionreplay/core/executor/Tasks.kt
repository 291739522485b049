package com.dynatrace.android.sessionreplay.core.executor

/** The crash flow of a visit. */
internal fun crashFlowTask(visitId: String) = Task(TaskType.FLOW_CRASH, visitId)

/** The periodic sync flow; the visit is null when none is recording. */
internal fun schedulerFlowTask(visitId: String?) = Task(TaskType.FLOW_SCHEDULER, visitId)

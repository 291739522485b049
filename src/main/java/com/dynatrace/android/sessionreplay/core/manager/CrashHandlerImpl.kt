/*
 * Starts the crash flow for the session in progress: if trackingState holds a current visit id, a
 * crash task for it is enqueued through the context executor; otherwise only an error is logged.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.crashFlowTask

internal class CrashHandlerImpl(
    private val contextExecutor: ContextExecutor,
    private val trackingState: TrackingState,
    private val taskManager: TaskManager,
) : CrashHandler {

    override fun crash() {
        // Read once, before execute, so the task uses the visit id current at crash time even if
        // it changes before the callback runs.
        val currentVisitId = trackingState.currentVisitId

        if (currentVisitId != null) {
            contextExecutor.execute { applicationContext ->
                taskManager.enqueueTask(applicationContext, crashFlowTask(currentVisitId))
            }
        } else {
            DTLogger.error("Trying to handle crash without a current session")
        }
    }
}

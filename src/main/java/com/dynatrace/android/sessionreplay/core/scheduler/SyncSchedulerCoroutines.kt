package com.dynatrace.android.sessionreplay.core.scheduler

import android.content.Context

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.schedulerFlowTask
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The SyncSchedulerCoroutines handles executing [SchedulerFlowTask] at scheduled time interval
 * [TIME_INTERVAL_SECONDS]
 * @property contextExecutor provides the android context to be used in the execution of the task
 * @property taskManager responsible for queuing and running the tasks
 * @property trackingState current state of SR recording
 * @property repeatJob background running job that schedules the [SchedulerFlowTask] at specified
 * interval
 * @see SchedulerFlowTask
 */
internal class SyncSchedulerCoroutines(
    private val contextExecutor: ContextExecutor,
    private val taskManager: TaskManager,
    private val trackingState: TrackingState,
) : SyncScheduler {
    /**
     * Null when stopped; the job also clears it through stop when it is cancelled.
     */
    private var repeatJob: Job? = null

    /**
     * Schedule the [SchedulerFlowTask] on the ContextExecutor to be run at expected intervals
     */
    override fun start() {
        // A running job makes start a no-op; repeatJob is only assigned once the executor runs the
        // callback below.
        if (repeatJob?.isActive == true) {
            return
        }
        contextExecutor.executeWithCoroutine { context, scope ->
            if (repeatJob?.isActive != true) {
                repeatJob = startAndScheduleJob(context, scope)
            }
        }
    }

    /**
     * Stops scheduling and scheduled job is cancelled
     */
    override fun stop() {
        DTLogger.info("SyncSchedulerCoroutines task stop sync")
        repeatJob?.cancel()
        repeatJob = null
    }

    /**
     * The first sync task is enqueued one full interval after launch, then one every interval
     * until cancelled.
     */
    private fun startAndScheduleJob(context: Context, coroutineScope: CoroutineScope) =
        coroutineScope.launch {
            try {
                if (!isActive) {
                    return@launch
                }
                DTLogger.info("SyncSchedulerCoroutines delaying ${TIME_INTERVAL_SECONDS}s")
                delay(TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND)
                while (true) {
                    DTLogger.info("SyncSchedulerCoroutines enqueuing sync task")
                    taskManager.enqueueTask(
                        context,
                        schedulerFlowTask(trackingState.currentVisitId),
                    )
                    if (!isActive) {
                        return@launch
                    }
                    DTLogger.info("SyncSchedulerCoroutines delaying ${TIME_INTERVAL_SECONDS}s")
                    delay(TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND)
                }
            } catch (e: CancellationException) {
                DTLogger.error(" SyncSchedulerCoroutines cancelled: ${e.message}")
                if (repeatJob === coroutineContext[Job]) {
                    stop()
                }
            }
        }
}

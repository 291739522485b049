package com.dynatrace.android.sessionreplay.core.executor

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dynatrace.android.sessionreplay.core.executor.services.UseCaseQueueJobIntentService
import com.dynatrace.android.sessionreplay.core.manager.MainToSecondaryProcessCommunicator
import com.dynatrace.android.sessionreplay.core.manager.newLogicForSecondaryAllowed

/**
 * Hands each task to the secondary process when the new logic is allowed, else to the job queue
 * service, which runs it through the task executor.
 */
internal class TaskManagerImpl : TaskManager {
    override fun enqueueTask(context: Context, task: Task) {
        if (newLogicForSecondaryAllowed) {
            MainToSecondaryProcessCommunicator.forwardTaskToSecondary(task)
        } else {
            JobIntentService.enqueueWork(
                context,
                UseCaseQueueJobIntentService::class.java,
                UseCaseQueueJobIntentService.JOB_ID,
                Intent().putExtra(UseCaseQueueJobIntentService.TASK, task)
            )
        }
    }
}
